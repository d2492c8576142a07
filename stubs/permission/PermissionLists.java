// Stand-in for an XXPermissions-style permission list helper under a renamed name.
package permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionLists {
    public static List<String> asList(String[] permissions) {
        return permissions == null ? new ArrayList<>() : Arrays.asList(permissions);
    }
}
