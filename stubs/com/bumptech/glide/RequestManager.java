// Stand-in for Glide RequestManager, members the app calls only.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder(context);
    }

    public RequestBuilder load(Object model) {
        return asDrawable().load(model);
    }
}
