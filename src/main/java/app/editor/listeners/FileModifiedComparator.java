/*
 * Orders files newest first by last-modified time. The activity passed to the constructor is
 * ignored.
 */
package app.editor.listeners;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.MyCreationListPageActivity;

import java.io.File;
import java.util.Comparator;

public class FileModifiedComparator implements Comparator<File> {
    public FileModifiedComparator(MyCreationListPageActivity activity) {
    }

    @Override
    public int compare(File o1, File o2) {
        // For example, times 2000 and 1000 give -1, placing the 2000 file first; equal times give
        // 0.
        if (o1.lastModified() > o2.lastModified()) {
            return -1;
        } else if (o1.lastModified() < o2.lastModified()) {
            return 1;
        } else {
            return 0;
        }
    }
}
