// Stand-in for Universal Image Loader ImageLoaderConfiguration (com.nostra13.universalimageloader.core); its Builder options are public fields.
package com.nostra13.universalimageloader.core;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ImageLoaderConfiguration {
    /**
     * Discards the builder, so none of its options affect loading, unlike the library's
     * configuration.
     */
    ImageLoaderConfiguration(Builder builder) {
    }

    public static class Builder {
        public boolean writeLogs;
        public Object diskCache, diskCacheFileNameGenerator;
        public long diskCacheSize;
        public Executor taskExecutor, taskExecutorForCachedImages;
        public int threadPoolSize;

        public Builder(Context context) {
        }

        public ImageLoaderConfiguration build() {
            return new ImageLoaderConfiguration(this);
        }
    }
}
