package app.listeners;

import android.view.View;

/**
 * 第二个输入框获得焦点时，把文本监听器切换到获得焦点的输入框上
 */
public final class SecondFieldFocusListener implements View.OnFocusChangeListener {

    public final ConverterBaseFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        ConverterBaseFragment fragment2 = this.fragment;
        if (z) fragment2.focusedField = fragment2.secondField;
        fragment2.firstField.removeTextChangedListener(fragment2.textWatcher);
        fragment2.secondField.removeTextChangedListener(fragment2.textWatcher);
        fragment2.focusedField.addTextChangedListener(fragment2.textWatcher);
    }

    public SecondFieldFocusListener(ConverterBaseFragment converterBaseFragment) {
        fragment = converterBaseFragment;
    }
}
