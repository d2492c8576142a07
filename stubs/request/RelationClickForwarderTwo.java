// Stand-in for PermissionX PermissionBuilder under a renamed name: forward = request.
package request;

import android.app.Activity;
import java.util.List;

public class RelationClickForwarderTwo extends Permissions {
    public RelationClickForwarderTwo(Activity activity, List<String> permissions) {
        super(activity, permissions);
    }

    public void forward(ri.c_2 callback) {
        request(callback);
    }
}
