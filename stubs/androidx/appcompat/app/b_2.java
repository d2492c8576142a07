// Stand-in for AndroidX AlertDialog under its obfuscated name; Builder a_2: c = setNegativeButton, d = setPositiveButton.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {
    protected b_2(Context context) {
        super(context);
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        public a_2 d(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        @Override
        protected AlertDialog newDialog(Context context) {
            return new b_2(context);
        }

        @Override
        public b_2 create() {
            return (b_2) super.create();
        }
    }
}
