package cn.hzw.doodledemo.new_color.activity;

import android.os.Bundle;
import android.widget.ImageView;

import base.ActivityHost;
import com.nostra13.universalimageloader.core.ImageLoader;

// Colouring page: shows the picture given as "bigpic" (an image-loader uri such as assets://...).
public class ColoringBookActivity extends ActivityHost {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView picture = new ImageView(this);
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("bigpic"), picture);
        setContentView(picture);
    }
}
