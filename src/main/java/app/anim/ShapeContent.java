/*
 * Builds and caches the Android Path for one shape. The constructor creates the shape's keyframe
 * animation, registers it with the layer and listens to it. setContents wires in preceding trim
 * paths and path modifiers, and getPath rebuilds the path only after a change notice. The dirty
 * flag is true while path holds a current result. onValueChanged clears the flag and invalidates
 * the drawable, so the next draw calls getPath again and rebuilds.
 */
package app.anim;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ShapePath;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a shape's path. The built path is cached in path until the shape or a
 * merged trim path changes.
 */
public class ShapeContent implements PathContent, BaseKeyframeAnimation.AnimationListener {

    public final LottieDrawable drawable;
    public final Path path = new Path();
    public final CompoundTrimPathContent pathMerger = new CompoundTrimPathContent();

    public final boolean hidden;
    public final ShapeKeyframeAnimation shapeAnimation;

    public boolean dirty;

    public ShapeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath shape) {
        this.hidden = shape.hidden;
        this.drawable = lottieDrawable;
        shapeAnimation = shape.shapeValue.createAnimation();
        layer.addAnimation(shapeAnimation);
        shapeAnimation.listeners.add(this);
    }

    @Override
    public void onValueChanged() {
        // Clearing the flag forces the next getPath to rebuild; invalidateSelf schedules that
        // redraw.
        dirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Stays null when no modifier comes before this shape, so the animation receives null
        // rather than an empty list.
        List<PathModifier> pathModifiers = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Only trim paths of type 1 are merged into this shape. Listening to them means a
                // trim change clears the cache through onValueChanged.
                if (trimPath.type == 1) {
                    pathMerger.trimPaths.add(trimPath);
                    trimPath.listeners.add(this);
                }
            } else if (content instanceof PathModifier) {
                if (pathModifiers == null) {
                    pathModifiers = new ArrayList<>();
                }
                pathModifiers.add((PathModifier) content);
            }
        }
        shapeAnimation.pathModifiers = pathModifiers;
    }

    @Override
    public Path getPath() {
        if (dirty) {
            return path;
        }

        // Reset runs before the hidden check, so a hidden shape yields an empty path that is then
        // cached.
        path.reset();

        if (hidden) {
            dirty = true;
            return path;
        }

        // This local holds the animation's current path and shadows the cached field, which is
        // reached as this.path.
        Path path = shapeAnimation.getValue();

        // With no animation value the path stays empty and the flag stays false, so the next call
        // tries again.
        if (path == null) {
            return this.path;
        }

        this.path.set(path);
        // Fill type is forced to even-odd whatever the source path used.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Trims are applied in place to the cached copy, so the animation's own path is left
        // untouched.
        this.pathMerger.apply(this.path);

        dirty = true;
        return this.path;
    }
}
