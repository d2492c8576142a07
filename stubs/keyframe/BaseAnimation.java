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

    public void setProgress(float progress) {
        if (progress == this.progress) return;
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).onValueChanged();
    }

    public abstract A getValue();
}
