// Stand-in for Lottie IntegerKeyframeAnimation (com.airbnb.lottie.animation.keyframe): a single value.
package com.airbnb.lottie.animation.keyframe;

/**
 * Holds one value, unlike Lottie, which interpolates between integer keyframes.
 */
public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
    public final int value;

    public IntegerKeyframeAnimation(int value) {
        this.value = value;
    }

    public int getIntValue(Object keyframe, float progress) {
        return valueCallback != null && valueCallback.value != null ? valueCallback.value : value;
    }

    @Override
    public Integer getValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
