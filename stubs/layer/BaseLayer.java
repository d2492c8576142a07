// Stand-in for Lottie BaseLayer (renamed layer.BaseLayer): its animation list.
package layer;

import java.util.ArrayList;
import java.util.List;

import keyframe.BaseAnimation;

public class BaseLayer {
    public final List<BaseAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(BaseAnimation<?, ?> animation) {
        if (animation != null) animations.add(animation);
    }
}
