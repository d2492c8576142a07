/*
 * Holds the start, end and offset animations of a trim path. The constructor registers each one
 * with the layer and listens to all three. A change in any of them is passed on to this object's
 * own listeners list. ShapeContent adds itself to that list for type 1 trims, so its cached path
 * gets rebuilt. setContents does nothing, so this content takes no part in content wiring.
 */
package app.anim;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {

    /**
     * Filled by the contents this trim applies to; each is told of every start, end or offset
     * change.
     */
    public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();

    public final boolean merged;
    public final int type;

    public final BaseKeyframeAnimation<?, Float> startAnimation;
    public final BaseKeyframeAnimation<?, Float> endAnimation;
    public final BaseKeyframeAnimation<?, Float> offsetAnimation;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        merged = trimPath.hidden;
        type = trimPath.type;

        // One animation is created for each trim value and registered with the layer, so all three
        // advance together with the layer.
        startAnimation = trimPath.start.createAnimation();
        endAnimation = trimPath.end.createAnimation();
        offsetAnimation = trimPath.offset.createAnimation();

        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);

        startAnimation.listeners.add(this);
        endAnimation.listeners.add(this);
        offsetAnimation.listeners.add(this);
    }

    @Override
    public void onValueChanged() {
        // Listeners are notified in the order they were added; one added twice is notified twice.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
