/*
 * Takes one piece of text and finishes with it as an OK result under EXTRA_TEXT. Leaving the
 * screen any other way returns no text.
 */
package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.hchw.huancaihuajian.R;

// Takes a text and returns it to the second edit page.
public class AddTextPageActivity extends AppCompatActivity {
    public static final String EXTRA_TEXT = "text";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);
        EditText textInput = findViewById(R.id.text_input);
        findViewById(R.id.done_btn).setOnClickListener(v -> {
            // Empty input is still returned as an OK result, holding an empty string.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_TEXT, textInput.getText().toString()));
            finish();
        });
    }
}
