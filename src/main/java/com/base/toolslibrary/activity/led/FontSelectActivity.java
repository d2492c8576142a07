/*
 * Lists the available fonts vertically. A tap saves the chosen font's id under FONT_KEY and then
 * passes the tap on to FontSelectListener. The ids come from the same ResourceConfig.getFonts()
 * list that PlayActivity matches its currentFont value against.
 */
package com.base.toolslibrary.activity.led;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hchw.huancaihuajian.R;

import adapter.FontAdapter;
import app.led.BackClickListener;
import app.led.FontSelectListener;
import app.led.StatusBarActivity;
import config.ResourceConfig;
import util.PrefsUtil;

/** Full font list; the chosen font is stored as FONT_KEY before returning RESULT_OK. */
public class FontSelectActivity extends StatusBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led_list);
        applyStatusBarStyle();
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        FontAdapter adapter = new FontAdapter(this);
        adapter.setItems(ResourceConfig.getFonts());
        FontSelectListener select = new FontSelectListener(this);
        // The preference is written before the listener runs, so anything the listener triggers
        // already sees the new font. The position indexes adapter.items directly.
        adapter.listener = (v, position) -> {
            PrefsUtil.putInt(this, "FONT_KEY", adapter.items.get(position).id);
            select.onItemClick(v, position);
        };
        RecyclerView list = findViewById(R.id.led_list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
    }
}
