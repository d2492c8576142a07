// The app's settings rationale: callback is the forward-to-settings permission callback singleton.
package app.category;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

public final class SettingsRationaleHolder {
    public static final ForwardToSettingsCallback callback = SettingsPermissionRationale.Companion.getInstance();
}
