/*
 * Applies each unmerged trim path in turn, last added first, to cut a path down to its trimmed
 * section.
 */
package app.anim;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

public class CompoundTrimPathContent {
    public final List<TrimPathContent> trimPaths = new ArrayList<>();

    public void apply(Path path) {
        for (int i = trimPaths.size() - 1; i >= 0; i--) {
            TrimPathContent trim = trimPaths.get(i);
            if (!trim.merged) {
                // Start and end are percentages turned into fractions. The offset is in degrees,
                // so 90 becomes a quarter of the length.
                trim(path, trim.startAnimation.getValue() / 100f, trim.endAnimation.getValue() / 100f,
                        trim.offsetAnimation.getValue() / 360f);
            }
        }
    }

    static void trim(Path path, float startValue, float endValue, float offsetValue) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        // A path under one unit long, or a span whose end minus start is within 0.01 of the whole,
        // is left unchanged.
        if (length < 1f || Math.abs(endValue - startValue - 1) < .01f) return;
        float offset = offsetValue * length;
        float start = Math.min(startValue, endValue) * length + offset;
        float end = Math.max(startValue, endValue) * length + offset;
        if (start >= length && end >= length) {
            start %= length;
            end %= length;
        }
        if (start < 0) start = start % length + length;
        if (end < 0) end = end % length + length;
        if (start == end) {
            path.reset();
            return;
        }
        if (start >= end) start -= length;
        Path cut = new Path();
        cut.setFillType(path.getFillType());
        measure.getSegment(start, end, cut, true);
        // Example: length 100, start 0.6, end 0.9 and offset 0.25 give 85 to 115. The first
        // segment stops at 100, and this call adds 0 to 15.
        if (end > length) {
            measure.getSegment(0, end % length, cut, true);
        } else if (start < 0) {
            measure.getSegment(length + start, length, cut, true);
        }
        path.set(cut);
    }
}
