// Stand-in for Lottie ShapeData (renamed model.ShapeData): the shape as a Path.
package model;

import android.graphics.Path;

public class ShapeData {
    public final Path path = new Path();
}
