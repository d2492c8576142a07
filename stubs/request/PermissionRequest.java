// Stand-in for PermissionX PermissionBuilder under a renamed name: showRationale, rationaleAction, deniedAction.
package request;

import android.app.Activity;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import java.util.List;

public class PermissionRequest extends ui.z_2 {
    public boolean showRationale;
    public ExplainReasonCallback rationaleAction;
    public ForwardToSettingsCallback deniedAction;

    public PermissionRequest(Activity activity, List<String> permissions) {
        super(activity, permissions);
    }

    @Override
    protected boolean explainFirst() {
        return showRationale || super.explainFirst();
    }

    @Override
    protected ExplainReasonCallback explainCallback() {
        return rationaleAction != null ? rationaleAction : super.explainCallback();
    }

    @Override
    protected ForwardToSettingsCallback forwardCallback() {
        return deniedAction != null ? deniedAction : super.forwardCallback();
    }
}
