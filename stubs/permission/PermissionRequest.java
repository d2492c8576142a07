// Stand-in for PermissionX PermissionMediator under a renamed name: withPermissions = permissions.
package permission;

import android.app.Activity;
import request.RelationClickForwarderTwo;

public class PermissionRequest extends PermissionRequester {
    public PermissionRequest(Activity activity) {
        super(activity);
    }

    public RelationClickForwarderTwo withPermissions(String... permissions) {
        return (RelationClickForwarderTwo) permissions(permissions);
    }
}
