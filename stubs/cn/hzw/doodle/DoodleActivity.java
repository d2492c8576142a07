// Stand-in for the Doodle library's DoodleActivity (cn.hzw.doodle): finger strokes on the given image (a blank page without one), saved as a JPEG whose path is returned.
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the image given in the params, or a white page whose height is four thirds of the screen
 * width, and lets the finger draw strokes on it. On save it writes a JPEG at quality 95 to the
 * app's external Doodle folder and returns its path with RESULT_OK. It returns RESULT_ERROR if
 * decoding or writing fails.
 */
public class DoodleActivity extends Activity {
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final int RESULT_ERROR = -111;
    public static final String FOLDER = "Doodle";

    private DoodleView doodleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoodleParams params = getIntent().getParcelableExtra(KEY_PARAMS);
        if (params == null) params = new DoodleParams();
        if (params.fullScreen) getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bitmap image = null;
        if (params.imagePath != null) {
            try (FileInputStream in = new FileInputStream(params.imagePath)) {
                image = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
            }
            if (image == null) {
                setResult(RESULT_ERROR, new Intent());
                finish();
                return;
            }
        } else {
            int w = getResources().getDisplayMetrics().widthPixels;
            image = Bitmap.createBitmap(w, w * 4 / 3, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.WHITE);
        }
        doodleView = new DoodleView(this, image, params.color, params.strokeWidth);
        ImageButton save = new ImageButton(this);
        save.setImageResource(android.R.drawable.ic_menu_save);
        save.setOnClickListener(v -> save());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(doodleView, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(save, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    private void save() {
        File file = new File(getExternalFilesDir(FOLDER), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            doodleView.render().compress(Bitmap.CompressFormat.JPEG, 95, out);
            setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, file.getAbsolutePath()));
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent());
        }
        finish();
    }

    static class DoodleView extends View {
        private final Bitmap image;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<Path> paths = new ArrayList<>();
        private final Matrix toView = new Matrix();
        private final Matrix toImage = new Matrix();

        DoodleView(Context context, Bitmap image, int color, float strokeWidth) {
            super(context);
            this.image = image;
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            toView.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            toView.invert(toImage);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.concat(toView);
            draw(canvas, image);
        }

        private void draw(Canvas canvas, Bitmap base) {
            canvas.drawBitmap(base, 0, 0, null);
            for (Path p : paths) canvas.drawPath(p, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] pt = {event.getX(), event.getY()};
            // Touch points are mapped back into image pixels, so strokes are saved at the image's
            // own resolution.
            toImage.mapPoints(pt);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                paths.add(new Path());
                paths.get(paths.size() - 1).moveTo(pt[0], pt[1]);
            } else if (!paths.isEmpty()) {
                paths.get(paths.size() - 1).lineTo(pt[0], pt[1]);
            }
            invalidate();
            return true;
        }

        Bitmap render() {
            Bitmap out = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(out), image);
            return out;
        }
    }
}
