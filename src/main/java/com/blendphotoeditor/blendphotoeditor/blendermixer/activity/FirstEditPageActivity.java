/*
 * Lays a photo over a background image, blends the two with a transparency slider, and passes the
 * result on. Picked backgrounds go straight to their view. Picked photos are shown, handed to the
 * crop page through the static croppedBitmap, and shown again when the crop page returns. Next
 * snapshots the image container into the static resultBitmap and opens the second edit page, so
 * these static fields carry images between activities.
 */
package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listeners.BackgroundModeClickListener;
import app.editor.listeners.BlendModeClickListener;
import app.editor.listeners.FirstEditBackClickListener;
import app.editor.listeners.ImageLayoutRunnable;
import app.editor.listeners.PickImagePermissionClickListener;
import app.editor.listeners.StoragePermissionClickListener;
import com.hchw.huancaihuajian.R;

import java.io.InputStream;

public class FirstEditPageActivity extends AppCompatActivity {
    /**
     * onActivityResult tells results apart by these codes. A photo must come back under PICK_IMAGE
     * to be cropped, and a background under PICK_BACKGROUND.
     */
    public static final int PICK_IMAGE = 100;
    public static final int PICK_BACKGROUND = 101;
    public static final int CROP_IMAGE = 200;

    /**
     * Written just before the crop page starts, which reads it. Whatever it holds when CROP_IMAGE
     * returns OK is shown as the photo.
     */
    public static Bitmap croppedBitmap;
    public static Bitmap resultBitmap;
    /**
     * Points at the most recently created instance.
     */
    public static Activity currentActivity;

    /**
     * Only the value "1" makes resetPanels show the blend slider.
     */
    public String editMode = "0";
    public ImageView backgroundButton;
    public ImageView photoButton;
    public ImageView blendButton;
    public ImageView mainImageView;
    public ImageView backgroundImageView;
    public View imageContainer;
    public SeekBar blendSeekBar;
    public int screenWidth;
    public int fitTarget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_edit);
        currentActivity = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        fitTarget = screenWidth;
        backgroundButton = findViewById(R.id.bg_btn);
        photoButton = findViewById(R.id.photo_btn);
        blendButton = findViewById(R.id.blend_btn);
        mainImageView = findViewById(R.id.main_image);
        backgroundImageView = findViewById(R.id.bg_image);
        imageContainer = findViewById(R.id.image_container);
        blendSeekBar = findViewById(R.id.blend_seekbar);
        findViewById(R.id.back_btn).setOnClickListener(new FirstEditBackClickListener(this));
        findViewById(R.id.bg_pick_btn).setOnClickListener(new StoragePermissionClickListener(this));
        findViewById(R.id.next_btn).setOnClickListener(v -> {
            // The snapshot is taken when the button is tapped, so it holds the current alpha and
            // both images as drawn.
            resultBitmap = renderContainer();
            startActivity(new Intent(this, SecondEditPageActivity.class));
        });
        backgroundButton.setOnClickListener(new BackgroundModeClickListener(this));
        photoButton.setOnClickListener(new PickImagePermissionClickListener(this));
        blendButton.setOnClickListener(new BlendModeClickListener(this));
        // 0..255 matches the range of setImageAlpha, and the slider starts at full opacity.
        blendSeekBar.setMax(255);
        blendSeekBar.setProgress(255);
        blendSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mainImageView.setImageAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Runs after the views are looked up, because it reads blendSeekBar.
        resetPanels();
    }

    // Shows the panel that belongs to the current edit mode.
    public void resetPanels() {
        blendSeekBar.setVisibility("1".equals(editMode) ? View.VISIBLE : View.GONE);
    }

    public Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        // Fits the bitmap inside a maxSize square and keeps its aspect ratio, scaling up as well
        // as down. For example, 4000x3000 with a maxSize of 1080 gives a scale of 0.27 and a
        // 1080x810 result.
        float scale = Math.min((float) maxSize / bitmap.getWidth(), (float) maxSize / bitmap.getHeight());
        // Math.max stops very thin images from rounding to a zero size, which createScaledBitmap
        // rejects.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    public Bitmap renderContainer() {
        // Before layout the container measures 0, and the 1x1 minimum keeps createBitmap from
        // throwing.
        Bitmap out = Bitmap.createBitmap(Math.max(1, imageContainer.getWidth()), Math.max(1, imageContainer.getHeight()), Bitmap.Config.ARGB_8888);
        imageContainer.draw(new Canvas(out));
        return out;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if ((requestCode == PICK_IMAGE || requestCode == PICK_BACKGROUND) && data != null && data.getData() != null) {
            Bitmap picked;
            // try-with-resources closes the stream. A failure to open or read it, or a null decode
            // below, drops the result with no message.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                picked = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return;
            }
            if (picked == null) return;
            if (requestCode == PICK_BACKGROUND) {
                backgroundImageView.setImageBitmap(picked);
                return;
            }
            mainImageView.setImageBitmap(picked);
            // post defers ImageLayoutRunnable to a later turn of the main thread, after the new
            // bitmap has been set.
            mainImageView.post(new ImageLayoutRunnable(this));
            // Must be set before the crop page starts, because that page reads it in onCreate.
            croppedBitmap = picked;
            startActivityForResult(new Intent(this, CropImagePageActivity.class), CROP_IMAGE);
        } else if (requestCode == CROP_IMAGE && croppedBitmap != null) {
            mainImageView.setImageBitmap(croppedBitmap);
            mainImageView.post(new ImageLayoutRunnable(this));
        }
    }
}
