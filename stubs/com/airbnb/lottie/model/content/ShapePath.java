// Stand-in for Lottie ShapePath model (com.airbnb.lottie.model.content), fields the tree reads only.
package com.airbnb.lottie.model.content;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

public class ShapePath {
    public boolean hidden;
    public final Value shapeValue = new Value();

    public static class Value {
        public ShapeData data = new ShapeData();

        public ShapeKeyframeAnimation createAnimation() {
            return new ShapeKeyframeAnimation(data);
        }
    }
}
