/*
 * Inflates picture_tool and looks up each of its views once by id into public final fields, so
 * activities reach them without further lookups. Instances come only from inflate. getRoot returns
 * the inflated view, which the caller must set as its content.
 */
package com.ralrobex.pic_toolslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.hchw.huancaihuajian.R;

/** Binding of picture_tool.xml, the layout shared by the picture tools (unused parts stay hidden). */
public final class PictureToolBinding {
    private final View rootView;
    public final Button backButton, pickButton, actionButton, saveButton;
    public final ImageView imageView, secondImageView, resultImage;
    public final ProgressBar progressBar;
    public final SeekBar seekBar;
    public final LinearLayout resultLayout;
    public final TextView resultText;

    /**
     * A view id that is absent from the layout leaves its field null, because findViewById returns
     * null for it.
     */
    private PictureToolBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.back_button);
        pickButton = root.findViewById(R.id.pick_button);
        actionButton = root.findViewById(R.id.action_button);
        saveButton = root.findViewById(R.id.save_button);
        imageView = root.findViewById(R.id.image_view);
        secondImageView = root.findViewById(R.id.second_image_view);
        resultImage = root.findViewById(R.id.result_image);
        progressBar = root.findViewById(R.id.progress_bar);
        seekBar = root.findViewById(R.id.seek_bar);
        resultLayout = root.findViewById(R.id.result_layout);
        resultText = root.findViewById(R.id.result_text);
    }

    public static PictureToolBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached, and its layout
        // params are not derived from any container.
        return new PictureToolBinding(inflater.inflate(R.layout.picture_tool, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
