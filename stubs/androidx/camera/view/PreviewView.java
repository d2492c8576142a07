// Stand-in for CameraX PreviewView (androidx.camera:camera-view): shows the preview frame in an ImageView.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

/**
 * Frames show as ImageView bitmaps, and metering points made here carry no coordinates.
 */
public class PreviewView extends FrameLayout {
    private final ImageView image;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(-1, -1));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return image::setImageBitmap;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory();
    }
}
