// Stand-in for Glide RequestBuilder: decodes a resource id, Uri, File or path (content/file/android.resource) into the ImageView, sampled down to its size.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import com.bumptech.glide.request.RequestOptions;
import java.io.File;
import java.io.InputStream;

public class RequestBuilder {
    final Context context;
    Object model;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    // Request options (placeholders, transforms) are not applied by the stand-in.
    public RequestBuilder apply(RequestOptions options) {
        return this;
    }

    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        Uri uri = model instanceof Uri ? (Uri) model : model instanceof File ? Uri.fromFile((File) model) : null;
        if (uri == null && model != null) {
            uri = Uri.parse(model.toString());
            if (uri.getScheme() == null) uri = Uri.fromFile(new File(model.toString()));
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // An unmeasured view falls back to the screen size here, whereas Glide waits for layout to
        // learn the view's size.
        int w = view.getWidth() > 0 ? view.getWidth() : dm.widthPixels, h = view.getHeight() > 0 ? view.getHeight() : dm.heightPixels;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            o.inJustDecodeBounds = false;
            o.inSampleSize = 1;
            while (o.outWidth / (o.inSampleSize * 2) >= w && o.outHeight / (o.inSampleSize * 2) >= h) o.inSampleSize *= 2;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, o);
            }
            view.setImageBitmap(bitmap);
        } catch (Exception e) {
            // Any failure leaves the view empty, without the error or placeholder drawables Glide
            // can show.
            view.setImageDrawable(null);
        }
    }
}
