// Stand-in for Lottie ShapeStroke.LineCapType (renamed stroke.LineCaps): 0 butt, 1 round, 2 square.
package stroke;

import android.graphics.Paint;

public class LineCaps {
    public static Paint.Cap of(int type) {
        return Paint.Cap.values()[Math.max(0, Math.min(type, 2))];
    }
}
