// Stand-in for Lottie ShapeTrimPath model (com.airbnb.lottie.model.content), fields the tree reads only.
package com.airbnb.lottie.model.content;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;

public class ShapeTrimPath {
    public boolean hidden;
    public int type;
    public final Value start = new Value(0f);
    public final Value end = new Value(100f);
    public final Value offset = new Value(0f);

    public static class Value {
        public float value;

        public Value(float value) {
            this.value = value;
        }

        public BaseKeyframeAnimation<Float, Float> createAnimation() {
            // Gives one fixed value with no keyframes, unlike Lottie's float keyframe animation.
            return new ValueCallbackKeyframeAnimation<>(null, value);
        }
    }
}
