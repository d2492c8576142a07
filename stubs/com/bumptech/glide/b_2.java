// Stand-in for Glide under its obfuscated name: e = with; a_2.m = asDrawable; c_2.H = load, c_2.F = into.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class b_2 extends Glide {
    public static a_2 e(Context context) {
        return new a_2(context);
    }

    public static class a_2 extends RequestManager {
        a_2(Context context) {
            super(context);
        }

        public c_2 m() {
            return new c_2(context);
        }
    }

    public static class c_2 extends RequestBuilder {
        c_2(Context context) {
            super(context);
        }

        public c_2 H(Object model) {
            load(model);
            return this;
        }

        public void F(ImageView view) {
            into(view);
        }
    }
}
