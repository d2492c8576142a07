/*
 * Home screen that inflates its layout and wires two buttons: the edit button and the creations
 * button each get a listener built with this activity, so what each tap does is decided in those
 * listener classes.
 */
package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listeners.OpenCreationsClickListener;
import app.editor.listeners.OpenEditClickListener;
import com.hchw.huancaihuajian.R;

public class MainActivityNew extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        findViewById(R.id.edit_btn).setOnClickListener(new OpenEditClickListener(this));
        findViewById(R.id.creation_btn).setOnClickListener(new OpenCreationsClickListener(this));
    }
}
