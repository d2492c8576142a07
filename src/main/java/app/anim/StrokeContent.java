/*
 * Draws a stroked path whose colour comes from a keyframe animation registered on the owning
 * layer. Cap, join, miter limit, opacity, width and dashes are handed to BaseStrokeContent.
 * addValueCallback lets callers override the colour or attach a colour filter; the filter is a
 * separate animation swapped in and out of the layer's animation list. draw sets the paint colour
 * and any filter, then lets the base class stroke the path.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.content.ShapeStroke.LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke.LineJoinType;
import com.airbnb.lottie.value.LottieValueCallback;

public class StrokeContent extends BaseStrokeContent {

    public final String name;
    public final BaseLayer layerOwner;
    public final boolean hiddenState;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;

    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public StrokeContent(LottieDrawable drawable, BaseLayer layerOwner, ShapeStroke stroke) {

        // Stored cap and join values are converted to their enum types before reaching the base
        // class.
        super(drawable, layerOwner, LineCapType.of(stroke.capType), LineJoinType.of(stroke.joinType), stroke.miterLimit,
                stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);

        this.layerOwner = layerOwner;
        this.name = stroke.name;
        this.hiddenState = stroke.hidden;

        colorAnimation = stroke.color.createAnimation();
        // Listening to the colour animation means colour keyframe changes notify this content.
        colorAnimation.listeners.add(this);
        layerOwner.addAnimation(colorAnimation);
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // The base class handles the properties it owns first; this method then checks only for
        // colour and colour filter.
        super.addValueCallback(property, callback);
        if (property == LottieProperty.COLOR) {
            LottieValueCallback<Integer> previousCallback = colorAnimation.valueCallback;
            colorAnimation.valueCallback = (LottieValueCallback<Integer>) callback;
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The old filter animation is taken out of the layer's list before it is replaced, so
            // the layer stops updating it.
            if (colorFilterAnimation != null) {
                layerOwner.animations.remove(colorFilterAnimation);
            }

            // A null callback drops the filter animation, and draw then skips setting a filter on
            // the paint.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                // The filter value comes from the callback; the new animation is listened to and
                // added to the layer so it advances with the others.
                colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
                colorFilterAnimation.listeners.add(this);
                layerOwner.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden strokes return before touching the paint or calling the base draw.
        if (hiddenState) {
            return;
        }

        // The cast requires the colour animation to be an IntegerKeyframeAnimation. The colour is read at
        // the current keyframe and interpolated progress.
        IntegerKeyframeAnimation colorValue = (IntegerKeyframeAnimation) colorAnimation;
        paint.setColor(colorValue.getIntValue(colorValue.getCurrentKeyframe(), colorValue.getInterpolatedCurrentKeyframeProgress()));
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // Stroking happens in the base class, using the paint colour and filter set above.
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }
}
