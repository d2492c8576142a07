// Stand-in for Lottie ShapeStroke model (com.airbnb.lottie.model.content), fields the tree reads only.
package com.airbnb.lottie.model.content;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;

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

        public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
            return new IntegerKeyframeAnimation(value);
        }
    }

    // LineCapType: 0 butt, 1 round, 2 square.
    public static class LineCapType {
        public static Paint.Cap of(int type) {
            // Lottie uses an enum for this; the stub clamps an int index instead, so 5 gives
            // SQUARE.
            return Paint.Cap.values()[Math.max(0, Math.min(type, 2))];
        }
    }

    // LineJoinType: 0 miter, 1 round, 2 bevel.
    public static class LineJoinType {
        public static Paint.Join of(int type) {
            return Paint.Join.values()[Math.max(0, Math.min(type, 2))];
        }
    }
}
