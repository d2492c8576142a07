/*
 * A two-picture tool on the shared frame. The first pick fills firstImageView, and every later
 * pick replaces secondImageView. The action starts a PictureHideThread with this activity once
 * both views hold images, showing the progress bar first. result stays null until something
 * outside this class sets it, and save does nothing while it is null. Save writes result as a
 * time-named PNG through BitmapFileSaver, then scans it with a PictureHideSaveListener built from
 * the thread and path.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.text.SimpleDateFormat;

import app.clicks.ClickDispatcher;
import app.cyrira.listener.PictureHideSaveListener;
import app.cyrira.listener.PictureHideThread;
import storage.BitmapFileSaver;
import utils.FileUtils;

/** Hidden picture: pick two pictures, the action button blends them (PictureHideThread), save writes the result. */
public class PictureHideActivity extends PictureToolActivity {
    public ImageView firstImageView;
    public ImageView secondImageView;
    public ProgressBar progressBar;
    public Bitmap result;
    public PictureHideThread thread;

    public static class Callback extends PickCallback {
        public Callback(PictureHideActivity activity) {
            super(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstImageView = binding.imageView;
        secondImageView = binding.secondImageView;
        progressBar = binding.progressBar;
        // Replaces the base permission-then-pick listener with ClickDispatcher code 2.
        binding.pickButton.setOnClickListener(new ClickDispatcher(this, 2));
        show(secondImageView);
        show(binding.actionButton);
        show(binding.saveButton);
    }

    @Override
    protected void onPicked(String path, Bitmap bitmap) {
        // super.onPicked is not called: it would always put the bitmap into binding.imageView,
        // which is firstImageView here. So picture stays unset in this tool.
        selectedPath = path;
        // A mutable ARGB_8888 copy is shown instead of the decoded bitmap.
        Bitmap mutable = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        (firstImageView.getDrawable() == null ? firstImageView : secondImageView).setImageBitmap(mutable);
    }

    @Override
    protected void onAction() {
        if (firstImageView.getDrawable() == null || secondImageView.getDrawable() == null) return;
        show(progressBar);
        thread = new PictureHideThread(this);
        thread.start();
    }

    @Override
    protected void onSave() {
        if (result == null) return;
        FileUtils.prepare(this);
        // HH-mm-ss names repeat every day, so two saves within the same second share a name.
        String path = BitmapFileSaver.save(new SimpleDateFormat("HH-mm-ss"), new StringBuilder("Image-"), ".png", result, "/示例目录/PictureHide图片/");
        if (path != null) {
            MediaScannerConnection.scanFile(this, new String[]{path}, null, new PictureHideSaveListener(thread, path));
        } else {
            // On a null path, the loading dialog from FileUtils is dismissed here.
            FileUtils.loadingDialog.dismiss();
        }
    }
}
