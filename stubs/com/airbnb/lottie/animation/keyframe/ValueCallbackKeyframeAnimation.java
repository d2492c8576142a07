// Stand-in for Lottie ValueCallbackKeyframeAnimation (com.airbnb.lottie.animation.keyframe).
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.LottieValueCallback;

public class ValueCallbackKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;

    public ValueCallbackKeyframeAnimation(LottieValueCallback<A> callback, A value) {
        this.valueCallback = callback;
        this.value = value;
    }

    @Override
    public A getValue() {
        // Reads callback.value directly; Lottie instead asks the callback each frame.
        return valueCallback != null ? valueCallback.value : value;
    }
}
