// Stand-in for Glide (com.bumptech.glide.Glide): with(...) gives a RequestManager; loads decode on the calling thread.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
