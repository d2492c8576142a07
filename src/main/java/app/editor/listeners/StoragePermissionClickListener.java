package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;

import callbacks.PermissionRequestTarget;
import handlers.ErrorCallback;

public class StoragePermissionClickListener implements View.OnClickListener {
    public final FirstEditPageActivity activity;

    public StoragePermissionClickListener(FirstEditPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        qi.a_2 builder = new qi.a_2(activity);
        ui.z_2 request = builder.a("android.permission.WRITE_EXTERNAL_STORAGE");
        request.i = true;
        PermissionRequestTarget target = new PermissionRequestTarget(this);
        request.r = target;
        ImageUriArgsFactory imageUriArgsFactory = ImageUriArgsFactory.instance;
        request.s = imageUriArgsFactory;
        request.e(new ErrorCallback(this));
    }
}
