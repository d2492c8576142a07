/*
 * Receives the outcome of the storage permission request started by PickImageClickListener. It
 * then either opens the system image picker or sends the user to the overlay permission settings
 * screen. As a player event, it forwards the tracks of a PlaybackInfo to a Player.Listener. The
 * single owner field is cast to whatever type the called method needs.
 */
package app.led;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import util.PermissionUtil;

/**
 * Serves two roles. As a permission result the owner must be a PickImageClickListener; as an event
 * it must be a PlaybackInfo. A wrong owner fails the cast.
 */
public final class PermissionResultCallback implements RequestCallback, ListenerSet.Event {

    public final Object owner;

    public PermissionResultCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean isOverrided, List allPermissions, List deniedPermissions) {
        PickImageClickListener listener = (PickImageClickListener) owner;
        if (isOverrided) {
            ComponentActivity activity = listener.activity;
            String[] permissions = PermissionUtil.getPermissions();
            // Request any permission still missing; otherwise open the image picker.
            boolean granted = true;
            // The loop stops at the first missing permission. If the second of three is missing,
            // the full array is requested again, not just that one.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (!granted) {
                // The request code is what the activity's permission result callback receives
                // back.
                ActivityCompat.requestPermissions(activity, PermissionUtil.getPermissions(), 10003);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // The picker's result comes back to the activity under request code 2.
                activity.startActivityForResult(intent, 2);
            }
        } else {
            // Opens the overlay permission screen for this app's package; the activity gets the
            // result under request code 1234.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + listener.activity.getPackageName()));
            listener.activity.startActivityForResult(intent, 1234);
            // The toast text ends with the list of denied permissions, rendered by the list's
            // toString.
            Toast.makeText(listener.activity.getApplicationContext(), "这些权限被拒绝: " + deniedPermissions, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void invoke(Object o) {
        PlaybackInfo state = (PlaybackInfo) owner;
        // Each player listener in the set is passed in turn as o.
        Player.Listener playerListener = (Player.Listener) o;
        int clinit = ExoPlayerImpl.$r8$clinit;
        // Forwards the tracks held by the owner's track selector result.
        playerListener.onTracksChanged(state.trackSelectorResult.tracks);
    }
}
