/*
 * Stroke base for Lottie shapes. The constructor sets up the paint, setContents collects the path
 * contents that follow it, and each draw strokes their union transformed by the parent matrix.
 * Subclasses supply the name and can adjust the paint before drawing.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

public abstract class BaseStrokeContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable drawable;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<PathContent> paths = new ArrayList<>();
    public final Path path = new Path();

    public BaseStrokeContent(LottieDrawable drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
                             int opacity, float width, List<Float> dashPattern, float dashOffset) {
        this.drawable = drawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        // Opacity is a percentage mapped to 0–255 with integer math; 50 gives 127.
        paint.setAlpha(opacity * 255 / 100);
        paint.setStrokeWidth(width);
        if (dashPattern != null && !dashPattern.isEmpty()) {
            float[] intervals = new float[dashPattern.size()];
            // The Float list is unboxed into the float array that DashPathEffect takes.
            for (int i = 0; i < intervals.length; i++) intervals[i] = dashPattern.get(i);
            paint.setPathEffect(new DashPathEffect(intervals, dashOffset));
        }
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only later contents that are PathContent are kept, and each call appends to paths.
        for (Content c : contentsAfter) {
            if (c instanceof PathContent) paths.add((PathContent) c);
        }
    }

    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = paint.getAlpha();
        // Alpha is scaled by the parent's alpha for this draw and restored afterwards, so repeated
        // draws don't compound; 127 under a parent alpha of 128 draws at 63.
        paint.setAlpha(alpha * parentAlpha / 255);
        path.reset();
        for (PathContent p : paths) path.addPath(p.getPath(), parentMatrix);
        canvas.drawPath(path, paint);
        paint.setAlpha(alpha);
    }

    public abstract String getName();
}
