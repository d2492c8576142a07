// Stand-in for Universal Image Loader ImageLoaderConfiguration under a renamed name; its Builder options are public fields.
package imageloader;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ImageLoaderConfig {
    ImageLoaderConfig(Builder builder) {
    }

    public static class Builder {
        public boolean writeDebugLogs;
        public Object diskCache, diskCacheFileNameGenerator;
        public long diskCacheSize;
        public Executor taskExecutor, taskExecutorForCachedImages;
        public int threadPoolSize;

        public Builder(Context context) {
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
