// Stand-in for Lottie IntegerKeyframeAnimation (renamed keyframe.IntegerAnimation): a single value.
package keyframe;

public class IntegerAnimation extends BaseAnimation<Integer, Integer> {
    public final int value;

    public IntegerAnimation(int value) {
        this.value = value;
    }

    public int getIntValue(Object keyframe, float progress) {
        return valueCallback != null && valueCallback.value != null ? valueCallback.value : value;
    }

    @Override
    public Integer getValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedProgress());
    }
}
