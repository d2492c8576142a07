// Stand-in for XXPermissions (com.hjq.permissions), members the app calls only, on the PermissionX stand-in's permission engine.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import com.permissionx.guolindev.PermissionMediator;
import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        new PermissionMediator(activity).permissions(permissions.toArray(new String[0])).request((all, granted, denied) -> {
            if (!granted.isEmpty()) callback.onGranted(granted, all);
            if (!denied.isEmpty()) {
                boolean never = false;
                for (String p : denied) never |= !activity.shouldShowRequestPermissionRationale(p);
                callback.onDenied(denied, never);
            }
        });
    }

    /**
     * Ignores the permission list and always opens the app's details screen, while XXPermissions
     * picks a settings page suited to the permissions, such as special-access screens.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
