// Stand-in for Universal Image Loader ImageLoader (com.nostra13.universalimageloader.core), members the app calls only: loads "assets://", "file://" and plain file paths.
package com.nostra13.universalimageloader.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the image synchronously on the calling thread, with no caching or resizing, unlike
 * Universal Image Loader, which loads and caches images asynchronously.
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();
    private ImageLoaderConfiguration config;

    public static ImageLoader getInstance() {
        return instance;
    }

    public synchronized void init(ImageLoaderConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("ImageLoader configuration can not be initialized with null");
        if (config == null) config = configuration;
    }

    public void displayImage(String uri, ImageView imageView) {
        if (config == null) throw new IllegalStateException("ImageLoader must be init with configuration before using");
        Bitmap bitmap = null;
        try (InputStream in = uri.startsWith("assets://") ? imageView.getContext().getAssets().open(uri.substring(9))
                : new FileInputStream(uri.startsWith("file://") ? uri.substring(7) : uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            android.util.Log.e("ImageLoader", uri, e);
        }
        imageView.setImageBitmap(bitmap);
    }
}
