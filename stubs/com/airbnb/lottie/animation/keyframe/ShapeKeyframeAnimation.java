// Stand-in for Lottie ShapeKeyframeAnimation (com.airbnb.lottie.animation.keyframe): one shape, run through the path modifiers.
package com.airbnb.lottie.animation.keyframe;

import android.graphics.Path;

import java.util.List;

import app.anim.PathModifier;
import com.airbnb.lottie.model.content.ShapeData;

/**
 * Returns a single shape, without Lottie's interpolation between shape keyframes.
 */
public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
    public final ShapeData shape;
    public List<PathModifier> pathModifiers;

    public ShapeKeyframeAnimation(ShapeData shape) {
        this.shape = shape;
    }

    @Override
    public Path getValue() {
        ShapeData data = shape;
        if (pathModifiers != null) {
            for (PathModifier m : pathModifiers) data = m.modifyShape(data);
        }
        return data == null ? null : data.path;
    }
}
