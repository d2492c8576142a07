package com.Leenah.coloringbook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

// The pictures of one category (extra "code"); shows the category it was given.
public class CategoryItemsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(String.valueOf(getIntent().getIntExtra("code", 0)));
    }
}
