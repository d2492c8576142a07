// Stand-in for PermissionX PermissionBuilder (com.permissionx.guolindev.request): check, explain, request through a headless framework Fragment, forward to settings.
package com.permissionx.guolindev.request;

import android.app.Activity;
import android.content.pm.PackageManager;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import java.util.ArrayList;
import java.util.List;

public class PermissionBuilder {
    public boolean explainReasonBeforeRequest;
    public ExplainReasonCallback explainReasonCallback;
    public ForwardToSettingsCallback forwardToSettingsCallback;
    final Activity activity;
    final List<String> permissions;
    RequestCallback callback;

    public PermissionBuilder(Activity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public void request(RequestCallback callback) {
        this.callback = callback;
        List<String> denied = split(false);
        if (denied.isEmpty()) finish();
        else if (explainReasonBeforeRequest && explainReasonCallback != null) explainReasonCallback.onExplainReason(new ExplainScope(this), denied);
        else requestNow(denied);
    }

    List<String> split(boolean granted) {
        List<String> out = new ArrayList<>();
        for (String p : permissions) {
            if ((activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) == granted) out.add(p);
        }
        return out;
    }

    InvisibleFragment attach() {
        InvisibleFragment f = new InvisibleFragment();
        f.pb = this;
        activity.getFragmentManager().beginTransaction().add(f, "InvisibleFragment").commitNowAllowingStateLoss();
        return f;
    }

    void requestNow(List<String> perms) {
        attach().requestPermissions(perms.toArray(new String[0]), 1);
    }

    void onRequestResult() {
        List<String> rationale = new ArrayList<>(), forever = new ArrayList<>();
        for (String p : split(false)) {
            (activity.shouldShowRequestPermissionRationale(p) ? rationale : forever).add(p);
        }
        // If the explain or forward callback shows no dialog, no result is ever delivered here;
        // PermissionX then finishes with the denied list itself.
        if (!rationale.isEmpty() && explainReasonCallback != null) explainReasonCallback.onExplainReason(new ExplainScope(this), rationale);
        else if (!forever.isEmpty() && forwardToSettingsCallback != null) forwardToSettingsCallback.onForwardToSettings(new ForwardScope(this), forever);
        else finish();
    }

    void finish() {
        List<String> denied = split(false);
        callback.onResult(denied.isEmpty(), split(true), denied);
    }
}
