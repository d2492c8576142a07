package app.editor.listeners;

import android.os.Bundle;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.MyCreationListPageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import nd.r0_2;

public final class CodecSelectionHandler implements ri.a_2, tb.h_2.a_2, lc.t_2.g_2 {
    @Override
    public final int a(Object info) {
        lc.o_2 codec = (lc.o_2) info;
        Pattern pattern = lc.t_2.a;
        String id = codec.a;
        if (!id.startsWith("OMX.google") && !id.startsWith("c2.android")) {
            return (r0_2.a < 26 && id.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
        }
        return 1;
    }

    public static final CodecSelectionHandler defaultInstance   = new CodecSelectionHandler();
    public static final CodecSelectionHandler secondaryInstance = new CodecSelectionHandler();
    public static final CodecSelectionHandler tertiaryInstance  = new CodecSelectionHandler();

    @Override
    public final void d(ui.c_2 req, List permission) {
        ArrayList tmp = MyCreationListPageActivity.imagePaths;
        req.a(permission, "为了能够编辑照片，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }

    @Override
    public final tb.h_2 c(Bundle bundle) {
        return new vc.a_2(
            bundle.getInt(vc.a_2.d, 0),
            bundle.getInt(vc.a_2.e, 0),
            bundle.getInt(vc.a_2.f, 0));
    }
}
