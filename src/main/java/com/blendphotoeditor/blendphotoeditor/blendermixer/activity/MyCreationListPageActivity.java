/*
 * Shows saved creations as a grid of downscaled bitmaps and asks for the storage-write permission
 * on open. The grid adapter is built on the static imagePaths list and decodes each path lazily
 * through the lambda given to it. Nothing in this class adds paths to that list, so the grid shows
 * whatever other code has put there. The adapter is refreshed at the end of onCreate and again
 * each time the window regains focus.
 */
package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listeners.CodecSelectionHandler;
import app.editor.listeners.CreationListBackClickListener;
import app.editor.listeners.CreationsPermissionHandler;
import app.editor.listeners.GoogleCodecSelectionHandler;
import com.hchw.huancaihuajian.R;

import java.io.File;
import java.util.ArrayList;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

public class MyCreationListPageActivity extends AppCompatActivity {
    public static final String FOLDER = "MyCreations";
    /**
     * Static, so its contents outlive any single instance of this screen and are shared by all of
     * them.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();

    public String folderName = FOLDER;
    public File[] files;
    private ImagePathAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation_list);
        findViewById(R.id.back_btn).setOnClickListener(new CreationListBackClickListener(this));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes each file at a quarter of its width and height; a 4000x3000 photo becomes
        // 1000x750, about a sixteenth of the memory.
        options.inSampleSize = 4;
        adapter = new ImagePathAdapter(imagePaths, path -> BitmapFactory.decodeFile(path, options));
        GridView grid = findViewById(R.id.creation_grid);
        grid.setAdapter(adapter);
        PermissionBuilder request = new PermissionMediator(this).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // With this flag set, the explain-reason callback runs before the system prompt is first
        // shown, not only after a denial.
        request.explainReasonBeforeRequest = true;
        request.explainReasonCallback = CodecSelectionHandler.defaultInstance;
        request.forwardToSettingsCallback = GoogleCodecSelectionHandler.defaultInstance;
        request.request(new CreationsPermissionHandler(this));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Refreshing on focus picks up changes to imagePaths made while the permission dialog or
        // another screen was on top.
        if (hasFocus) adapter.notifyDataSetChanged();
    }
}
