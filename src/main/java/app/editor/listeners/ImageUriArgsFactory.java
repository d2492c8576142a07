package app.editor.listeners;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;
import java.util.Objects;

import tb.i1_2;

public final class ImageUriArgsFactory implements ri.b_2, tb.h_2.a_2 {
    @Override
    public final void b(ui.d_2 dialog, List deniedPermission) {
        dialog.a(deniedPermission, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    public static final ImageUriArgsFactory instance  = new ImageUriArgsFactory();
    public static final ImageUriArgsFactory instance2 = new ImageUriArgsFactory();

    @Override
    public final tb.h_2 c(Bundle bundle) {
        Uri imageUri = (Uri) bundle.getParcelable(i1_2.b_2.b);
        Objects.requireNonNull(imageUri);
        return new i1_2.b_2(new i1_2.b_2.a_2(imageUri), null);
    }
}
