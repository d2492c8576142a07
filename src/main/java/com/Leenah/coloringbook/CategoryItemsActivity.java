package com.Leenah.coloringbook;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import cn.hzw.doodledemo.new_color.activity.ColoringBookActivity;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.ImagePathAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

// Pictures of one category (extra "code"); a tap opens the colouring page.
public class CategoryItemsActivity extends AppCompatActivity {
    static final String FOLDER = "SecretGarden";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(String.valueOf(getIntent().getIntExtra("code", 0)));
        List<String> names = new ArrayList<>();
        try {
            for (String name : getAssets().list(FOLDER)) names.add(name);
        } catch (Exception ignored) {
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ImagePathAdapter(names, name -> {
            try (InputStream in = getAssets().open(FOLDER + "/" + name)) {
                return BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                return null;
            }
        }));
        grid.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, ColoringBookActivity.class)
                .putExtra("bigpic", "assets://" + FOLDER + "/" + names.get(position))));
        setContentView(grid);
    }
}
