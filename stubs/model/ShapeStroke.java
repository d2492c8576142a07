// Stand-in for Lottie ShapeStroke model (renamed model.ShapeStroke), fields the tree reads only.
package model;

import java.util.ArrayList;
import java.util.List;

import keyframe.BaseAnimation;
import keyframe.IntegerAnimation;

public class ShapeStroke {
    public String name;
    public boolean hidden;
    public int capType;
    public int joinType;
    public float miterLimit = 4f;
    public int opacity = 100;
    public float width = 1f;
    public final List<Float> dashPattern = new ArrayList<>();
    public float dashOffset;
    public final Color color = new Color();

    public static class Color {
        public int value = 0xFF000000;

        public BaseAnimation<Integer, Integer> createAnimation() {
            return new IntegerAnimation(value);
        }
    }
}
