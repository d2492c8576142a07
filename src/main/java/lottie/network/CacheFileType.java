/*
 * Names the two kinds of cached file; toString gives the extension with its leading dot, which is
 * used directly as a file-name suffix.
 */
package lottie.network;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
