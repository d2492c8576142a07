/*
 * Rebuilds the shared static list of saved image paths when the creations list gets its storage
 * permission result. It also scores ExoPlayer codecs against a given Format.
 */
package app.editor.listeners;

import android.widget.Toast;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.MyCreationListPageActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.permissionx.guolindev.callback.RequestCallback;

/**
 * target is cast differently per role: MyCreationListPageActivity in onResult, Format in getScore. Any other type
 * throws ClassCastException.
 */
public final class CreationsPermissionHandler implements RequestCallback, MediaCodecUtil.ScoreProvider {
    public final Object target;
    public CreationsPermissionHandler(Object target) { this.target = target; }
    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        MyCreationListPageActivity activity = (MyCreationListPageActivity) this.target;
        if (granted) {
            // The static list is emptied first, so a grant with no folder present leaves it empty
            // rather than stale.
            MyCreationListPageActivity.imagePaths.clear();
            // The folder is a subfolder named folderName inside the app's external files directory
            // of that same name, for example files/X/X.
            File folder = new File(activity.getExternalFilesDir(activity.folderName), activity.folderName);
            if (folder.isDirectory()) {
                activity.files = folder.listFiles();
                // FileModifiedComparator puts the newest files first, so imagePaths ends up
                // ordered latest first.
                Arrays.sort(activity.files, new FileModifiedComparator(activity));
                for (int i = 0; i < activity.files.length; i++) {
                    // Any name containing "temp" anywhere is deleted and never listed. Other
                    // entries are listed only if they are regular files, so subfolders are
                    // skipped.
                    if (activity.files[i].getName().contains("temp")) {
                        activity.files[i].delete();
                    } else if (activity.files[i].isFile()) {
                        MyCreationListPageActivity.imagePaths.add(activity.files[i].getAbsolutePath());
                    }
                }
            }
        } else {
            // On denial, the toast text ends with the denied permission list.
            Toast.makeText(activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final int getScore(Object info) {
        // Here target must be the Format the codec is scored against.
        Format format = (Format) this.target;
        MediaCodecInfo codec = (MediaCodecInfo) info;
        // Scores 1 only when both checks pass, without checking performance capabilities.
        return (codec.isSampleMimeTypeSupported(format) && codec.isCodecProfileAndLevelSupported(format, false)) ? 1 : 0;
    }
}
