// Stand-in for Lottie ValueCallbackKeyframeAnimation (renamed keyframe.ValueCallbackAnimation).
package keyframe;

import value.ValueCallback;

public class ValueCallbackAnimation<K, A> extends BaseAnimation<K, A> {
    public final A value;

    public ValueCallbackAnimation(ValueCallback<A> callback, A value) {
        this.valueCallback = callback;
        this.value = value;
    }

    @Override
    public A getValue() {
        return valueCallback != null ? valueCallback.value : value;
    }
}
