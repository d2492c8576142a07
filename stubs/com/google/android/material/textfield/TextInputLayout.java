// Stand-in for Material TextInputLayout (com.google.android.material): a vertical box with its field and an error line.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private TextView errorView;
    private boolean errorEnabled;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) instanceof EditText) return (EditText) getChildAt(i);
        return null;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled && errorView != null) errorView.setVisibility(View.GONE);
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    /**
     * An empty, non-null string counts as an error here: it enables errors, shows a blank red
     * line, and getError then returns it, while Material treats an empty error like null and hides
     * it.
     */
    public void setError(CharSequence error) {
        if (error != null) {
            errorEnabled = true;
            if (errorView == null) {
                errorView = new TextView(getContext());
                errorView.setTextColor(Color.RED);
                addView(errorView);
            }
            errorView.setText(error);
            errorView.setVisibility(View.VISIBLE);
        } else if (errorView != null) {
            errorView.setText(null);
            errorView.setVisibility(View.GONE);
        }
    }

    public CharSequence getError() {
        return errorView != null && errorView.getVisibility() == View.VISIBLE ? errorView.getText() : null;
    }
}
