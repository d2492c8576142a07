// Stand-in for PermissionX PermissionMediator (com.permissionx.guolindev), members the app calls only.
package com.permissionx.guolindev;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.permissionx.guolindev.request.PermissionBuilder;
import java.util.Arrays;

public class PermissionMediator {
    private final Activity activity;

    public PermissionMediator(Activity activity) {
        this.activity = activity;
    }

    public PermissionMediator(Fragment fragment) {
        // Uses the fragment's activity, whereas PermissionX requests through the fragment itself.
        this(fragment.requireActivity());
    }

    public PermissionBuilder permissions(String... permissions) {
        return new PermissionBuilder(activity, Arrays.asList(permissions));
    }
}
