package app.anim;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class CompoundTrimPathContent {
    public final List<TrimPathContent> trimPaths = new ArrayList<>();

    public void apply(Path path) {
        // TODO(internals): cut path to each trim's start/end/offset, as Lottie's applyTrimPathIfNeeded.
    }
}
