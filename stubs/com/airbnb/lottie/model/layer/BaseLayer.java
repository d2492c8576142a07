// Stand-in for Lottie BaseLayer (com.airbnb.lottie.model.layer): its animation list.
package com.airbnb.lottie.model.layer;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class BaseLayer {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) animations.add(animation);
    }
}
