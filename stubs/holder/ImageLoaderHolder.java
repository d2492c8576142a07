// Stand-in for Universal Image Loader's ImageLoader.getInstance() singleton under a renamed name.
package holder;

import imageloader.ImageLoader;

public final class ImageLoaderHolder {
    public static final ImageLoader imageLoader = new ImageLoader();
}
