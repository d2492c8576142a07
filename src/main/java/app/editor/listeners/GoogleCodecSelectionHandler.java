package app.editor.listeners;

import android.net.Uri;
import android.os.Bundle;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.MyCreationListPageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import tb.i1_2;

public final class GoogleCodecSelectionHandler implements ri.b_2, tb.h_2.a_2, lc.t_2.g_2 {
    @Override
    public final int a(Object info) {
        lc.o_2 codec = (lc.o_2) info;
        Pattern pattern = lc.t_2.a;
        return codec.a.startsWith("OMX.google") ? 1 : 0;
    }

    public static final GoogleCodecSelectionHandler defaultInstance   = new GoogleCodecSelectionHandler();
    public static final GoogleCodecSelectionHandler secondaryInstance = new GoogleCodecSelectionHandler();
    public static final GoogleCodecSelectionHandler tertiaryInstance  = new GoogleCodecSelectionHandler();

    @Override
    public final void b(ui.d_2 dialog, List deniedPermission) {
        ArrayList tmp = MyCreationListPageActivity.imagePaths;
        dialog.a(deniedPermission, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    @Override
    public final tb.h_2 c(Bundle bundle) {
        i1_2.h_2.a_2 builder = new i1_2.h_2.a_2();
        builder.a = (Uri) bundle.getParcelable(i1_2.h_2.d);
        builder.b = bundle.getString(i1_2.h_2.e);
        builder.c = bundle.getBundle(i1_2.h_2.f);
        return new i1_2.h_2(builder, null);
    }
}
