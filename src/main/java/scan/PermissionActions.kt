/*
 * Ten singleton PermissionX callbacks, each getting all of its behaviour by Kotlin interface
 * delegation: the five rationale objects forward to StorageRationaleHandler and the five denied
 * objects forward to SettingsGuideHandler. Each tool can pass its own named object while they all
 * share two implementations, so a change to either handler reaches all five objects that delegate
 * to it.
 */
package scan

import app.category.SettingsGuideHandler
import app.category.StorageRationaleHandler
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback

// The tools menu's permission rationale and go-to-settings actions: the app's rationale dialog and settings guide.
object StorageRationaleAction : ExplainReasonCallback by StorageRationaleHandler
object SpyglassRationaleAction : ExplainReasonCallback by StorageRationaleHandler
object GalleryRationaleAction : ExplainReasonCallback by StorageRationaleHandler
object CaptureRationaleAction : ExplainReasonCallback by StorageRationaleHandler
object CameraRationaleAction : ExplainReasonCallback by StorageRationaleHandler
object StorageDeniedAction : ForwardToSettingsCallback by SettingsGuideHandler
object SpyglassDeniedAction : ForwardToSettingsCallback by SettingsGuideHandler
object GalleryDeniedAction : ForwardToSettingsCallback by SettingsGuideHandler
object CaptureDeniedAction : ForwardToSettingsCallback by SettingsGuideHandler
object CameraDeniedAction : ForwardToSettingsCallback by SettingsGuideHandler
