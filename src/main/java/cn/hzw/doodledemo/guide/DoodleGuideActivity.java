package cn.hzw.doodledemo.guide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import cn.hzw.doodle.DoodleActivity;
import doodle.DoodleParams;

// Free drawing: one button that opens the doodle screen on a blank page.
public class DoodleGuideActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button start = new Button(this);
        start.setText("开始绘画");
        start.setOnClickListener(v -> {
            DoodleParams params = new DoodleParams();
            params.fullScreen = true;
            params.supportScale = true;
            startActivity(new Intent(this, DoodleActivity.class).putExtra(DoodleActivity.KEY_PARAMS, params));
            finish();
        });
        setContentView(start);
        // TODO(doodle): the guide pages themselves are not in the tree.
    }
}
