// Stand-in for PermissionX RequestCallback (com.permissionx.guolindev.callback), members the app calls only.
package com.permissionx.guolindev.callback;

import java.util.List;

public interface RequestCallback {
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
