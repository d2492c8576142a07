/*
 * Lets the user drag a rectangle over an image and returns the part of the bitmap under it.
 * onSizeChanged resets the frame, onTouchEvent moves it, onDraw outlines it, and getCroppedImage
 * maps it from view pixels to bitmap pixels through the inverse of the image matrix.
 */
package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

// Shows the image fitted in the view with a crop frame (80% of the view) that follows the finger.
public class CropImageView extends ImageView {
    private final RectF crop = new RectF();
    private final Paint paint = new Paint();
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change resets the frame to the centred box and drops any earlier drag.
        crop.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(crop, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            crop.offset(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        // The position is recorded on every event, including touch-down, so the first move is
        // measured from where the finger landed.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    public Bitmap getCroppedImage() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF imageCrop = new RectF(crop);
        // The image matrix works inside the padding, so the frame is shifted into content
        // coordinates first.
        imageCrop.offset(-getPaddingLeft(), -getPaddingTop());
        // Example: a 2000x2000 bitmap fitted into a 1000x1000 view is scaled by 0.5, so a frame
        // spanning 100..900 maps to pixels 200..1800.
        inverse.mapRect(imageCrop);
        Rect pixelCrop = new Rect();
        imageCrop.round(pixelCrop);
        // intersect clamps the rectangle to the bitmap. A frame dragged fully off the image
        // returns the whole bitmap.
        if (!pixelCrop.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || pixelCrop.isEmpty()) return bitmap;
        return Bitmap.createBitmap(bitmap, pixelCrop.left, pixelCrop.top, pixelCrop.width(), pixelCrop.height());
    }
}
