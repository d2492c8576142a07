// Stand-in for Lottie ShapePath model (renamed model.ShapePath), fields the tree reads only.
package model;

import keyframe.ShapeAnimation;

public class ShapePath {
    public boolean hidden;
    public final Value shapeValue = new Value();

    public static class Value {
        public ShapeData data = new ShapeData();

        public ShapeAnimation createAnimation() {
            return new ShapeAnimation(data);
        }
    }
}
