// Stand-in for Lottie ShapeData (com.airbnb.lottie.model.content): the shape as a Path.
package com.airbnb.lottie.model.content;

import android.graphics.Path;

public class ShapeData {
    public final Path path = new Path();
}
