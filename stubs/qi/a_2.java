// Stand-in for PermissionX PermissionMediator under its obfuscated name: a = permissions.
package qi;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.permissionx.guolindev.PermissionMediator;

public class a_2 extends PermissionMediator {
    public a_2(Activity activity) {
        super(activity);
    }

    public a_2(Fragment fragment) {
        super(fragment);
    }

    public ui.z_2 a(String... permissions) {
        return (ui.z_2) permissions(permissions);
    }
}
