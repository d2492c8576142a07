package cn.hzw.doodle;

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
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import doodle.DoodleParams;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

// Doodle screen: draws on the image at params.imagePath (a blank page without one), saves it and returns the path.
public class DoodleActivity extends AppCompatActivity {
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final int RESULT_ERROR = -111;
    public static final String FOLDER = "Doodle";

    private DoodleView doodleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoodleParams params = (DoodleParams) getIntent().getSerializableExtra(KEY_PARAMS);
        if (params == null) params = new DoodleParams();
        if (params.fullScreen) getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bitmap image;
        if (params.imagePath != null) {
            image = BitmapFactory.decodeFile(params.imagePath);
            if (image == null) {
                setResult(RESULT_ERROR);
                finish();
                return;
            }
        } else {
            int w = getResources().getDisplayMetrics().widthPixels;
            image = Bitmap.createBitmap(w, w * 4 / 3, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.WHITE);
        }
        // TODO(doodle): params.supportScale (pinch zoom) is not handled.
        doodleView = new DoodleView(this, image, params.color, params.strokeWidth);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(doodleView, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        Button undo = new Button(this);
        undo.setText("Undo");
        undo.setOnClickListener(v -> doodleView.undo());
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(v -> save());
        bar.addView(undo, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(save, new LinearLayout.LayoutParams(0, -2, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    private void save() {
        File folder = getExternalFilesDir(FOLDER);
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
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
            paint.setStrokeJoin(Paint.Join.ROUND);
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
            toImage.mapPoints(pt);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Path p = new Path();
                p.moveTo(pt[0], pt[1]);
                paths.add(p);
            } else if (!paths.isEmpty()) {
                paths.get(paths.size() - 1).lineTo(pt[0], pt[1]);
            }
            invalidate();
            return true;
        }

        void undo() {
            if (!paths.isEmpty()) paths.remove(paths.size() - 1);
            invalidate();
        }

        Bitmap render() {
            Bitmap out = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(out), image);
            return out;
        }
    }
}
