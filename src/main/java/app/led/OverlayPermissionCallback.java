/*
 * Plays one of two roles, chosen by the kind of owner passed in. It is a PermissionX result
 * callback for the marquee fragment, or a ListenerSet event that passes a playback snapshot to a
 * player listener. Each method casts owner to the type it needs, so using an instance in the other
 * role throws ClassCastException.
 */
package app.led;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.permissionx.guolindev.callback.RequestCallback;

public final class OverlayPermissionCallback implements RequestCallback, ListenerSet.Event {
    public final Object owner;

    public OverlayPermissionCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, List grantedPermissions, List deniedPermissions) {
        MarqueeMainFragment owner = (MarqueeMainFragment) this.owner;

        if (success) {
            owner.openPlayActivity(true);
            return;
        } else {
            // On denial, opens the system overlay-permission screen for this package with request
            // code 1234. A long toast lists the denied permissions.
            owner.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + owner.requireActivity().getPackageName())),
                            1234);
            Toast.makeText(owner.requireActivity(), "这些权限被拒绝: " + deniedPermissions, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void invoke(Object param) {
        // Here owner must be a PlaybackInfo and param a Player.Listener.
        PlaybackInfo owner = (PlaybackInfo) this.owner;
        Player.Listener target = (Player.Listener) param;
        int clinit = ExoPlayerImpl.$r8$clinit;
        // Reports the snapshot's play-when-ready flag and playback state through the combined
        // player-state callback.
        target.onPlayerStateChanged(owner.playWhenReady, owner.playbackState);
    }
}
