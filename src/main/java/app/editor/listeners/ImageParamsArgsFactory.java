/*
 * Stateless callback that shows PermissionX's go-to-settings dialog and rebuilds an ExoPlayer live
 * configuration from a Bundle. PickImagePermissionClickListener uses instance as its settings
 * callback.
 */
package app.editor.listeners;

import android.os.Bundle;

import java.util.List;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

public final class ImageParamsArgsFactory implements ForwardToSettingsCallback, Bundleable.Creator {
    @Override
    public final void onForwardToSettings(ForwardScope scope, List deniedPermission) {
        scope.showForwardToSettingsDialog(deniedPermission, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    /**
     * The class has no fields, so both instances behave alike.
     */
    public static final ImageParamsArgsFactory instance  = new ImageParamsArgsFactory();
    public static final ImageParamsArgsFactory instance2 = new ImageParamsArgsFactory();

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // UNSET supplies a default for every field, so any key missing from the bundle keeps the
        // unset value rather than zero.
        MediaItem.LiveConfiguration params = MediaItem.LiveConfiguration.UNSET;
        return new MediaItem.LiveConfiguration(
            bundle.getLong(MediaItem.LiveConfiguration.FIELD_TARGET_OFFSET_MS, params.targetOffsetMs),
            bundle.getLong(MediaItem.LiveConfiguration.FIELD_MIN_OFFSET_MS, params.minOffsetMs),
            bundle.getLong(MediaItem.LiveConfiguration.FIELD_MAX_OFFSET_MS, params.maxOffsetMs),
            bundle.getFloat(MediaItem.LiveConfiguration.FIELD_MIN_PLAYBACK_SPEED, params.minPlaybackSpeed),
            bundle.getFloat(MediaItem.LiveConfiguration.FIELD_MAX_PLAYBACK_SPEED, params.maxPlaybackSpeed)
        );
    }
}
