// Stand-in for Lottie BaseKeyframeAnimation (renamed keyframe.BaseAnimation), members the tree calls only.
package keyframe;

import java.util.ArrayList;
import java.util.List;

import value.ValueCallback;

public abstract class BaseAnimation<K, A> {
    public interface Listener {
        void onValueChanged();
    }

    public final List<Listener> listeners = new ArrayList<>();
    public ValueCallback<A> valueCallback;
    public float progress;

    public Object getCurrentKeyframe() {
        return null;
    }

    public float getInterpolatedProgress() {
        return progress;
    }

    public abstract A getValue();
}
