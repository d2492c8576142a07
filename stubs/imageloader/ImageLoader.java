// Stand-in for Universal Image Loader ImageLoader under a renamed name, members the app calls only.
package imageloader;

public class ImageLoader {
    private ImageLoaderConfig config;

    public synchronized void init(ImageLoaderConfig configuration) {
        if (configuration == null) throw new IllegalArgumentException("ImageLoader configuration can not be initialized with null");
        if (config == null) config = configuration;
    }
}
