package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listeners.StickerCloseClickListener;
import com.hchw.huancaihuajian.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Sticker grid from the assets folder "stickers"; a pick returns the asset path.
public class GetAllStickerActivity extends AppCompatActivity {
    public static final String EXTRA_STICKER = "sticker";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_all_sticker);
        findViewById(R.id.close_btn).setOnClickListener(new StickerCloseClickListener(this));
        List<String> paths = new ArrayList<>();
        try {
            for (String name : getAssets().list("stickers")) paths.add("stickers/" + name);
        } catch (Exception ignored) {
        }
        GridView grid = findViewById(R.id.sticker_grid);
        grid.setAdapter(new ImagePathAdapter(paths, path -> {
            try (InputStream in = getAssets().open(path)) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_STICKER, paths.get(position)));
            finish();
        });
    }
}
