/*
 * Keeps one shared text watcher on the fragment's focused field: when the first field gains focus
 * it becomes focusedField and receives the watcher.
 */
package app.listeners;

import android.view.View;

/**
 * 第一个输入框获得焦点时，把文本监听器切换到获得焦点的输入框上
 */
public final class FirstFieldFocusListener implements View.OnFocusChangeListener {

    public final ConverterBaseFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) fragment.focusedField = fragment.firstField;
        // Detaching from both fields first keeps a single attachment; on focus loss focusedField
        // is unchanged and regains the watcher.
        fragment.firstField.removeTextChangedListener(fragment.textWatcher);
        fragment.secondField.removeTextChangedListener(fragment.textWatcher);
        fragment.focusedField.addTextChangedListener(fragment.textWatcher);
    }

    public FirstFieldFocusListener(ConverterBaseFragment converterBaseFragment) {
        this.fragment = converterBaseFragment;
    }
}
