// Stand-in for PermissionX ForwardToSettingsCallback (com.permissionx.guolindev.callback), members the app calls only.
package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ForwardScope;
import java.util.List;

public interface ForwardToSettingsCallback {
    void onForwardToSettings(ForwardScope scope, List<String> deniedList);
}
