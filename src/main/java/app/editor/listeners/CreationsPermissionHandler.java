package app.editor.listeners;

import android.widget.Toast;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.MyCreationListPageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import tb.a1_2;

/**
 * target is cast differently per role: MyCreationListPageActivity in d, a1_2 in a. Any other type
 * throws ClassCastException.
 */
public final class CreationsPermissionHandler implements ri.c_2, lc.t_2.g_2 {
    public final Object target;
    public CreationsPermissionHandler(Object target) { this.target = target; }
    @Override
    public final void d(boolean granted, List grantedList, List deniedList) {
        MyCreationListPageActivity activity = (MyCreationListPageActivity) this.target;
        ArrayList tmp = MyCreationListPageActivity.imagePaths;
        if (granted) {
            // Clearing first stops a reload from duplicating paths. The list stays empty when the
            // folder is not a directory.
            MyCreationListPageActivity.imagePaths.clear();
            File folder = new File(activity.getExternalFilesDir(activity.folderName), activity.folderName);
            if (folder.isDirectory()) {
                activity.files = folder.listFiles();
                // Sorting newest first means imagePaths ends up newest first.
                Arrays.sort(activity.files, new FileModifiedComparator(activity));
                for (int i = 0; i < activity.files.length; i++) {
                    // Any name containing "temp" is deleted, not listed. Subdirectories are
                    // skipped.
                    if (activity.files[i].getName().contains("temp")) {
                        activity.files[i].delete();
                    } else if (activity.files[i].isFile()) {
                        MyCreationListPageActivity.imagePaths.add(activity.files[i].getAbsolutePath());
                    }
                }
            }
        } else {
            Toast.makeText(activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final int a(Object codec2) {
        a1_2 spec = ((a1_2) this.target);
        lc.o_2 codec = (lc.o_2) codec2;
        Pattern pattern = lc.t_2.a;
        // Scores 1 only when both checks pass, with false passed to e.
        boolean support = codec.g(spec) && codec.e(spec, false);
        return support ? 1 : 0;
    }
}
