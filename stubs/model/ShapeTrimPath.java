// Stand-in for Lottie ShapeTrimPath model (renamed model.ShapeTrimPath), fields the tree reads only.
package model;

import keyframe.BaseAnimation;
import keyframe.ValueCallbackAnimation;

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

        public BaseAnimation<Float, Float> createAnimation() {
            return new ValueCallbackAnimation<>(null, value);
        }
    }
}
