// Stand-in for Lottie ShapeKeyframeAnimation (renamed keyframe.ShapeAnimation): one shape, run through the path modifiers.
package keyframe;

import android.graphics.Path;

import java.util.List;

import app.anim.PathModifier;
import model.ShapeData;

public class ShapeAnimation extends BaseAnimation<ShapeData, Path> {
    public final ShapeData shape;
    public List<PathModifier> pathModifiers;

    public ShapeAnimation(ShapeData shape) {
        this.shape = shape;
    }

    @Override
    public Path getValue() {
        ShapeData data = shape;
        if (pathModifiers != null) {
            for (PathModifier m : pathModifiers) data = m.modifyShape(data);
        }
        return data == null ? null : data.path;
    }
}
