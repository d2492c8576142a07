/*
 * Stateless callback that shows PermissionX's go-to-settings dialog and rebuilds an ExoPlayer ads
 * configuration from a Bundle. StoragePermissionClickListener uses instance as its settings
 * callback.
 */
package app.editor.listeners;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;
import java.util.Objects;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

public final class ImageUriArgsFactory implements ForwardToSettingsCallback, Bundleable.Creator {
    @Override
    public final void onForwardToSettings(ForwardScope scope, List deniedPermission) {
        scope.showForwardToSettingsDialog(deniedPermission, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    public static final ImageUriArgsFactory instance  = new ImageUriArgsFactory();
    public static final ImageUriArgsFactory instance2 = new ImageUriArgsFactory();

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Uri imageUri = (Uri) bundle.getParcelable(MediaItem.AdsConfiguration.FIELD_AD_TAG_URI);
        // The ad tag URI is required, and a bundle without it fails here with NullPointerException
        // before anything is built.
        Objects.requireNonNull(imageUri);
        return new MediaItem.AdsConfiguration(new MediaItem.AdsConfiguration.Builder(imageUri), null);
    }
}
