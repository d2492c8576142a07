package media;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileListUtils {
    // Paths of the files in dir, sorted by name (oldest capture first).
    public static List<String> getFilePaths(String dir) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) for (File f : files) if (f.isFile()) paths.add(f.getAbsolutePath());
        Collections.sort(paths);
        return paths;
    }
}
