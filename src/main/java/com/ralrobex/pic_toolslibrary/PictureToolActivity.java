/*
 * Subclasses inherit the binding, picture and selectedPath, and override onPicked, onAction and
 * onSave. onCreate wires the four buttons to these hooks; subclasses may rewire any button after
 * calling super. The pick flow is: StoragePermission request, then PickCallback opens
 * ACTION_GET_CONTENT on grant. onActivityResult then resolves the path and decodes a sampled
 * bitmap, and onPicked stores and shows it.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import app.common.StoragePermission;
import base.ActivityHost;
import com.ralrobex.pic_toolslibrary.databinding.PictureToolBinding;
import java.util.List;
import utils.BitmapUtils;
import com.permissionx.guolindev.callback.RequestCallback;

/** Shared frame of the picture tools: back, pick an image (after the storage permission), action and save buttons. */
public class PictureToolActivity extends ActivityHost {
    /**
     * Matched in onActivityResult so that results from other requests are ignored.
     */
    public static final int REQUEST_CODE = 0x12;
    public PictureToolBinding binding;
    public Bitmap picture;
    public String selectedPath;

    /** Storage permission answer: opens the image picker when granted. */
    public static class PickCallback implements RequestCallback {
        private final PictureToolActivity activity;

        public PickCallback(PictureToolActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
            // Opens the picker only when every requested permission was granted; otherwise the
            // denied list is shown in a long toast.
            if (allGranted) activity.pickImage();
            else Toast.makeText(activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureToolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.pickButton.setOnClickListener(v -> StoragePermission.request(this, new PickCallback(this)));
        binding.actionButton.setOnClickListener(v -> onAction());
        binding.saveButton.setOnClickListener(v -> onSave());
    }

    public void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null) return;
        String path = BitmapUtils.getPathFromUri(this, data.getData());
        // Decoded within a 2048x2048 bound. A null result shows a toast and never reaches
        // onPicked.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(path, 2048, 2048);
        if (bitmap == null) {
            Toast.makeText(this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show();
            return;
        }
        // onPicked only ever receives a non-null bitmap, so overrides can use it directly.
        onPicked(path, bitmap);
    }

    protected void onPicked(String path, Bitmap bitmap) {
        // Overrides that skip super leave picture and selectedPath to themselves.
        selectedPath = path;
        picture = bitmap;
        binding.imageView.setImageBitmap(bitmap);
    }

    /**
     * Empty by default, so the action button does nothing unless a tool overrides this or rewires
     * it.
     */
    protected void onAction() {
    }

    /**
     * Empty by default, like onAction.
     */
    protected void onSave() {
    }

    protected static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
