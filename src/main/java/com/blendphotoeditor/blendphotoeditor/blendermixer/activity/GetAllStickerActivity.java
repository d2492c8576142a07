/*
 * Shows a fixed set of sticker drawables in a grid and finishes with the tapped drawable id as an
 * OK result.
 */
package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listeners.StickerCloseClickListener;
import com.hchw.huancaihuajian.R;

import java.util.ArrayList;
import java.util.List;

// Sticker grid; a pick returns the sticker's drawable id.
public class GetAllStickerActivity extends AppCompatActivity {
    public static final String EXTRA_STICKER = "sticker";
    static final int[] STICKERS = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3,
            R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_all_sticker);
        findViewById(R.id.close_btn).setOnClickListener(new StickerCloseClickListener(this));
        List<String> ids = new ArrayList<>();
        // The adapter works on strings, so each id is stored as text and parsed back by the loader
        // passed below.
        for (int id : STICKERS) ids.add(String.valueOf(id));
        GridView grid = findViewById(R.id.sticker_grid);
        grid.setAdapter(new ImagePathAdapter(ids, id -> BitmapFactory.decodeResource(getResources(), Integer.parseInt(id))));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // position can index STICKERS directly because the list was built from it in the same
            // order.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_STICKER, STICKERS[position]));
            finish();
        });
    }
}
