/*
 * Offers a gallery tile followed by one tile per preset background, in a three-column grid. Preset
 * taps store the choice in preferences and hand off to ImgSelectFinishListener. The gallery tile
 * goes through PickImageClickListener, and only a successful pick with request code 2 reaches the
 * save path in onActivityResult.
 */
package com.base.toolslibrary.activity.led;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hchw.huancaihuajian.R;

import java.io.InputStream;

import adapter.ImgSelectAdapter;
import app.led.ImgBackClickListener;
import app.led.ImgSelectFinishListener;
import app.led.PickImageClickListener;
import app.led.SpanSizeLookup;
import app.led.StatusBarActivity;
import app.led.VerticalSpacingDecoration;
import config.ResourceConfig;
import util.ImageUtil;
import util.PrefsUtil;

/**
 * Background picker. A preset is stored as BG_TYPE_KEY 2 + BG_COLOR_KEY; a gallery image is
 * saved through ImageUtil (BG_TYPE_KEY 3) and returned as the "uri" extra.
 */
public class ImgSelectActivity extends StatusBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led_list);
        applyStatusBarStyle();
        findViewById(R.id.btn_back).setOnClickListener(new ImgBackClickListener(this));
        ImgSelectAdapter adapter = new ImgSelectAdapter(this);
        // The gallery tile is added first, so preset i sits at position i + 1.
        adapter.items.add(new ImgSelectAdapter.Item(true, android.R.drawable.ic_menu_gallery));
        for (int resId : ResourceConfig.imageResIds) {
            adapter.items.add(new ImgSelectAdapter.Item(false, resId));
        }
        adapter.pickListener = new PickImageClickListener(this);
        ImgSelectFinishListener finish = new ImgSelectFinishListener(this);
        adapter.listener = (v, position) -> {
            PrefsUtil.putInt(this, "BG_TYPE_KEY", 2);
            // Undoes that offset: tapping position 3 stores 2, which is the index into
            // ResourceConfig.imageResIds.
            PrefsUtil.putInt(this, "BG_COLOR_KEY", position - 1);
            finish.onItemClick(v, position);
        };
        RecyclerView list = findViewById(R.id.led_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, adapter, layoutManager));
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(new VerticalSpacingDecoration(this));
        list.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancel, or a result without a uri is ignored, and the screen stays
        // open.
        if (requestCode != 2 || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // If decoding or saving fails, nothing is stored and no result is set.
            if (bitmap == null || !ImageUtil.saveBackground(this, bitmap)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Here type 3 is written only after the image has been saved. This matches PlayActivity,
        // which loads ImageUtil's saved background for type 3.
        PrefsUtil.putInt(this, "BG_TYPE_KEY", 3);
        // The extra carries the picked content uri, not the saved copy.
        setResult(Activity.RESULT_OK, new Intent().putExtra("uri", uri));
        finish();
    }
}
