// Stand-in for Lottie BaseKeyframeAnimation (com.airbnb.lottie.animation.keyframe), members the tree calls only.
package com.airbnb.lottie.animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Stores progress and notifies listeners when it changes; getCurrentKeyframe gives null here,
 * unlike Lottie.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public LottieValueCallback<A> valueCallback;
    public float progress;

    public Object getCurrentKeyframe() {
        return null;
    }

    public float getInterpolatedCurrentKeyframeProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        if (progress == this.progress) return;
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).onValueChanged();
    }

    public abstract A getValue();
}
