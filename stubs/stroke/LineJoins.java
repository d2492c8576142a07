// Stand-in for Lottie ShapeStroke.LineJoinType (renamed stroke.LineJoins): 0 miter, 1 round, 2 bevel.
package stroke;

import android.graphics.Paint;

public class LineJoins {
    public static Paint.Join of(int type) {
        return Paint.Join.values()[Math.max(0, Math.min(type, 2))];
    }
}
