package scan

import app.category.SettingsGuideHandler
import app.category.StorageRationaleHandler

// The tools menu's permission rationale and go-to-settings actions: the app's rationale dialog and settings guide.
object StorageRationaleAction : ri.a_2 by StorageRationaleHandler
object SpyglassRationaleAction : ri.a_2 by StorageRationaleHandler
object GalleryRationaleAction : ri.a_2 by StorageRationaleHandler
object CaptureRationaleAction : ri.a_2 by StorageRationaleHandler
object CameraRationaleAction : ri.a_2 by StorageRationaleHandler
object StorageDeniedAction : ri.b_2 by SettingsGuideHandler
object SpyglassDeniedAction : ri.b_2 by SettingsGuideHandler
object GalleryDeniedAction : ri.b_2 by SettingsGuideHandler
object CaptureDeniedAction : ri.b_2 by SettingsGuideHandler
object CameraDeniedAction : ri.b_2 by SettingsGuideHandler
