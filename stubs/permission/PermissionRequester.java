// Stand-in for PermissionX PermissionMediator under a renamed name; addPermissions/request(PermissionCallback) are the XXPermissions-style entry on the same engine.
package permission;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import request.Permissions;

public class PermissionRequester extends qi.a_2 {
    private final List<String> added = new ArrayList<>();

    public PermissionRequester(Activity activity) {
        super(activity);
    }

    @Override
    public Permissions permissions(String... permissions) {
        return (Permissions) super.permissions(permissions);
    }

    public PermissionRequester addPermissions(List<String> permissions) {
        added.addAll(permissions);
        return this;
    }

    public void request(PermissionCallback callback) {
        permissions(added.toArray(new String[0])).request((all, granted, denied) -> {
            if (!granted.isEmpty()) callback.onPermissionGranted(granted, all);
            if (!denied.isEmpty()) {
                boolean never = false;
                for (String p : denied) never |= !activity.shouldShowRequestPermissionRationale(p);
                callback.onPermissionDenied(denied, never);
            }
        });
    }
}
