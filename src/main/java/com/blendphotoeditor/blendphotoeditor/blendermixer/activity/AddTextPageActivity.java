package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listeners.AddTextItemClickListener;
import com.hchw.huancaihuajian.R;

// Text entry plus a colour grid; picking a colour returns the text and colour to the second edit page.
public class AddTextPageActivity extends AppCompatActivity {
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_COLOR = "color";
    static final int[] COLORS = {0xff000000, 0xffffffff, 0xffff0000, 0xffff9800, 0xffffeb3b,
            0xff4caf50, 0xff2196f3, 0xff9c27b0};

    public EditText textInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);
        textInput = findViewById(R.id.text_input);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        GridView grid = findViewById(R.id.color_grid);
        int size = getResources().getDisplayMetrics().widthPixels / 8;
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() { return COLORS.length; }

            @Override
            public Object getItem(int position) { return COLORS[position]; }

            @Override
            public long getItemId(int position) { return position; }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = convertView != null ? convertView : new View(parent.getContext());
                v.setLayoutParams(new AbsListView.LayoutParams(size, size));
                v.setBackgroundColor(COLORS[position]);
                return v;
            }
        });
        grid.setOnItemClickListener(new AddTextItemClickListener(this));
    }

    public void onTextItemPicked(int position) {
        Intent result = new Intent();
        result.putExtra(EXTRA_TEXT, textInput.getText().toString());
        result.putExtra(EXTRA_COLOR, COLORS[position]);
        setResult(RESULT_OK, result);
        finish();
    }
}
