/*
 * Stateless callback object serving three interfaces. It ranks ExoPlayer media codecs, shows
 * PermissionX's storage-permission rationale dialog, and rebuilds a StreamKey from a Bundle. It
 * has no fields, so the three static instances behave identically.
 */
package app.editor.listeners;

import android.os.Bundle;

import java.util.List;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.util.Util;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

public final class CodecSelectionHandler implements ExplainReasonCallback, Bundleable.Creator, MediaCodecUtil.ScoreProvider {
    @Override
    public final int getScore(Object info) {
        MediaCodecInfo codec = (MediaCodecInfo) info;
        String id = codec.name;
        // Names starting with either software prefix score 1. Every other codec scores 0, except
        // the one named decoder, which scores -1 when the device API level is below 26.
        if (!id.startsWith("OMX.google") && !id.startsWith("c2.android")) {
            return (Util.SDK_INT < 26 && id.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
        }
        return 1;
    }

    public static final CodecSelectionHandler defaultInstance   = new CodecSelectionHandler();
    public static final CodecSelectionHandler secondaryInstance = new CodecSelectionHandler();
    public static final CodecSelectionHandler tertiaryInstance  = new CodecSelectionHandler();

    @Override
    public final void onExplainReason(ExplainScope req, List permission) {
        // Shows the rationale dialog for the listed permissions. The message explains that storage
        // access is needed to edit photos, and the dialog has confirm and cancel labels.
        req.showRequestReasonDialog(permission, "为了能够编辑照片，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Each index missing from the bundle defaults to 0.
        return new StreamKey(
            bundle.getInt(StreamKey.FIELD_PERIOD_INDEX, 0),
            bundle.getInt(StreamKey.FIELD_GROUP_INDEX, 0),
            bundle.getInt(StreamKey.FIELD_STREAM_INDEX, 0));
    }
}
