package app.pdftools.ui;

import java.util.List;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

/** Explains a denied storage permission (ExplainReasonCallback) or sends the user to the settings (ForwardToSettingsCallback), as the Home screen's handlers do. */
public class PermissionExplainer implements ExplainReasonCallback, ForwardToSettingsCallback {
    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        app.category.StorageRationaleHandler.INSTANCE.onExplainReason(scope, deniedList);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        app.category.SettingsGuideHandler.INSTANCE.onForwardToSettings(scope, deniedList);
    }
}
