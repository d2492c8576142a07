// Stand-in for PermissionX PermissionBuilder under a renamed name, with the option names its other callers use.
package request;

import android.app.Activity;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import java.util.List;

public class Permissions extends PermissionRequest {
    public boolean explainBeforeRequest, showRationaleFirst;
    public ExplainReasonCallback rationaleCallback, reasonHandler;
    public ForwardToSettingsCallback settingsCallback, settingsHandler;

    public Permissions(Activity activity, List<String> permissions) {
        super(activity, permissions);
    }

    @Override
    protected boolean explainFirst() {
        return explainBeforeRequest || showRationaleFirst || super.explainFirst();
    }

    @Override
    protected ExplainReasonCallback explainCallback() {
        return rationaleCallback != null ? rationaleCallback : reasonHandler != null ? reasonHandler : super.explainCallback();
    }

    @Override
    protected ForwardToSettingsCallback forwardCallback() {
        return settingsCallback != null ? settingsCallback : settingsHandler != null ? settingsHandler : super.forwardCallback();
    }
}
