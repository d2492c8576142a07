// Stand-in for PermissionX RequestCallback under its obfuscated name: d = onResult.
package ri;

import com.permissionx.guolindev.callback.RequestCallback;
import java.util.List;

public interface c_2 extends RequestCallback {
    void d(boolean allGranted, List<String> grantedList, List<String> deniedList);

    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        d(allGranted, grantedList, deniedList);
    }
}
