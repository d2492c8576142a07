package app.led;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

import tb.h2_2;
import tb.k2_2;
import tb.m0_2;

public final class OverlayPermissionCallback implements ri.c_2, nd.v_2.a_2 {
    public final Object owner;

    public OverlayPermissionCallback(Object owner) {
        this.owner = owner;
    }

    /**
     * owner must be a MarqueeMainFragment here; any other type throws ClassCastException.
     */
    @Override
    public void d(boolean success, List grantedPermissions, List deniedPermissions) {
        MarqueeMainFragment owner = (MarqueeMainFragment) this.owner;
        int i = MarqueeMainFragment.DEFAULT_INDEX;

        if (success) {
            owner.openPlayActivity(true);
            return;
        } else {
            // When the permission is denied, the overlay settings screen for this package is
            // requested with code 1234 and the denied list is shown.
            owner.w0(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + owner.i0().getPackageName())),
                            1234);
            Toast.makeText(owner.i0(), "这些权限被拒绝: " + deniedPermissions, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void invoke(Object param) {
        // Here owner must be an h2_2 and param a k2_2.d_2.
        h2_2 owner = (h2_2) this.owner;
        k2_2.d_2 target = (k2_2.d_2) param;
        int code = m0_2.j0;
        target.X(owner.l, owner.e);
    }
}
