package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;

import callbacks.ForwardingTarget;

public class PickImagePermissionClickListener implements View.OnClickListener {
    public final FirstEditPageActivity activity;
    public PickImagePermissionClickListener(FirstEditPageActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        qi.a_2 builder = new qi.a_2(activity);
        ui.z_2 request = builder.a("android.permission.WRITE_EXTERNAL_STORAGE");
        request.i = true;
        ForwardingTarget target = new ForwardingTarget(this);
        request.r = target;
        ImageParamsArgsFactory imageParamsArgsFactory = ImageParamsArgsFactory.instance;
        request.s = imageParamsArgsFactory;
        PickImageResultHandler handler = new PickImageResultHandler(this);
        request.e(handler);
    }
}
