package app.editor.listeners;

import android.os.Bundle;

import java.util.List;

import tb.i1_2;

public final class ImageParamsArgsFactory implements ri.b_2, tb.h_2.a_2 {
    @Override
    public final void b(ui.d_2 dialog, List deniedPermission) {
        dialog.a(deniedPermission, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    public static final ImageParamsArgsFactory instance  = new ImageParamsArgsFactory();
    public static final ImageParamsArgsFactory instance2 = new ImageParamsArgsFactory();

    @Override
    public final tb.h_2 c(Bundle bundle) {
        i1_2.f_2 params = i1_2.f_2.f;
        return new i1_2.f_2(
            bundle.getLong(i1_2.f_2.g, params.a),
            bundle.getLong(i1_2.f_2.h, params.b),
            bundle.getLong(i1_2.f_2.j, params.c),
            bundle.getFloat(i1_2.f_2.k, params.d),
            bundle.getFloat(i1_2.f_2.l, params.e)
        );
    }
}
