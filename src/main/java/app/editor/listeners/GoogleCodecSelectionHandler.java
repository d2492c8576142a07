/*
 * Stateless callback serving three interfaces. It ranks ExoPlayer codecs by a single name prefix,
 * shows PermissionX's go-to-settings dialog for denied permissions, and rebuilds MediaItem request
 * metadata from a Bundle. The class has no fields, so the three static instances are
 * interchangeable.
 */
package app.editor.listeners;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

public final class GoogleCodecSelectionHandler implements ForwardToSettingsCallback, Bundleable.Creator, MediaCodecUtil.ScoreProvider {
    @Override
    public final int getScore(Object info) {
        MediaCodecInfo codec = (MediaCodecInfo) info;
        // Only names starting with "OMX.google" score 1. Unlike CodecSelectionHandler,
        // "c2.android" names score 0 here, and no codec scores -1.
        return codec.name.startsWith("OMX.google") ? 1 : 0;
    }

    public static final GoogleCodecSelectionHandler defaultInstance   = new GoogleCodecSelectionHandler();
    public static final GoogleCodecSelectionHandler secondaryInstance = new GoogleCodecSelectionHandler();
    public static final GoogleCodecSelectionHandler tertiaryInstance  = new GoogleCodecSelectionHandler();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List deniedPermission) {
        // The dialog tells the user to grant the needed permissions manually in Settings, with
        // confirm and cancel labels.
        scope.showForwardToSettingsDialog(deniedPermission, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
        // All three fields are optional, and a missing key leaves that builder field null.
        builder.mediaUri = (Uri) bundle.getParcelable(MediaItem.RequestMetadata.FIELD_MEDIA_URI);
        builder.searchQuery = bundle.getString(MediaItem.RequestMetadata.FIELD_SEARCH_QUERY);
        builder.extras = bundle.getBundle(MediaItem.RequestMetadata.FIELD_EXTRAS);
        return new MediaItem.RequestMetadata(builder, null);
    }
}
