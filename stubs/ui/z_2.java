// Stand-in for PermissionX PermissionBuilder under its obfuscated name: i = explainReasonBeforeRequest, r = explain callback, s = forward callback, e = request.
package ui;

import android.app.Activity;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.PermissionBuilder;
import java.util.List;

public class z_2 extends PermissionBuilder {
    public boolean i;
    public ri.a_2 r;
    public ri.b_2 s;

    public z_2(Activity activity, List<String> permissions) {
        super(activity, permissions);
    }

    public void e(ri.c_2 callback) {
        request(callback);
    }

    @Override
    protected boolean explainFirst() {
        return i || super.explainFirst();
    }

    @Override
    protected ExplainReasonCallback explainCallback() {
        return r != null ? r : super.explainCallback();
    }

    @Override
    protected ForwardToSettingsCallback forwardCallback() {
        return s != null ? s : super.forwardCallback();
    }
}
