package cn.hzw.doodledemo.new_color.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayDeque;

// Colouring page: extra "bigpic" ("assets://<path>" or a file path); a tap fills the touched area with the chosen colour.
public class ColoringBookActivity extends AppCompatActivity {
    static final int[] PALETTE = {0xffe53935, 0xfffb8c00, 0xfffdd835, 0xff43a047, 0xff1e88e5,
            0xff8e24aa, 0xff6d4c41, 0xff212121};

    private Bitmap picture;
    private ImageView imageView;
    private int color = PALETTE[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String bigpic = getIntent().getStringExtra("bigpic");
        // TODO(doodle): the "LEARN" extra (opened from a drawing lesson) changes nothing yet.
        try (InputStream in = bigpic != null && bigpic.startsWith("assets://")
                ? getAssets().open(bigpic.substring("assets://".length()))
                : new java.io.FileInputStream(bigpic)) {
            Bitmap decoded = BitmapFactory.decodeStream(in);
            if (decoded != null) picture = decoded.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception ignored) {
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(picture);
        imageView.setOnTouchListener(this::onPictureTouch);
        root.addView(imageView, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout palette = new LinearLayout(this);
        for (int c : PALETTE) {
            View swatch = new View(this);
            swatch.setBackgroundColor(c);
            swatch.setOnClickListener(v -> color = c);
            palette.addView(swatch, new LinearLayout.LayoutParams(0, getResources().getDisplayMetrics().widthPixels / PALETTE.length, 1f));
        }
        root.addView(palette, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    private boolean onPictureTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || picture == null) return true;
        Matrix inverse = new Matrix();
        imageView.getImageMatrix().invert(inverse);
        float[] pt = {event.getX() - imageView.getPaddingLeft(), event.getY() - imageView.getPaddingTop()};
        inverse.mapPoints(pt);
        int x = (int) pt[0], y = (int) pt[1];
        if (x >= 0 && y >= 0 && x < picture.getWidth() && y < picture.getHeight()) {
            fill(picture, x, y, color);
            imageView.invalidate();
        }
        return true;
    }

    static void fill(Bitmap bitmap, int x, int y, int color) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int target = px[y * w + x];
        if (target == color) return;
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(y * w + x);
        while (!queue.isEmpty()) {
            int p = queue.poll();
            if (px[p] != target) continue;
            int row = p - p % w, l = p, r = p;
            while (l > row && px[l - 1] == target) l--;
            while (r < row + w - 1 && px[r + 1] == target) r++;
            for (int i = l; i <= r; i++) {
                px[i] = color;
                if (i >= w && px[i - w] == target) queue.add(i - w);
                if (i < w * (h - 1) && px[i + w] == target) queue.add(i + w);
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }
}
