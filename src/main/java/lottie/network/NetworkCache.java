/*
 * Stores downloaded streams as files in a lottie_network_cache folder under the app's cache
 * directory. saveStream gets a temporary name from cacheFileName and ensures the folder exists
 * through getNetworkCacheDir. It then copies the stream into the file and returns that file.
 */
package lottie.network;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import common.ContextHolder;

/**
 * Helper class to create file cache.
 */
public class NetworkCache {
    public final ContextHolder contextHolder;

    public final File getNetworkCacheDir() {
        // The holder's value must be an Android Context, or this cast throws.
        Context context = (Context) contextHolder.value;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file occupying the folder's path is deleted so that the folder can be created
        // there.
        if (file.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        return file;
    }

    public NetworkCache(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    public File saveStream(String url, InputStream stream, CacheFileType extension) throws IOException {
        // The file is always written under the .temp form of the name, such as
        // lottie_cache_abc.temp.json.
        String filename = cacheFileName(url, extension, true);
        File file = new File(getNetworkCacheDir(), filename);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            // The input stream is closed even when opening or writing the output fails.
            stream.close();
        }
        return file;
    }

    public static String cacheFileName(String url, CacheFileType extension, boolean isTemp) {
        String suffix;
        if (isTemp) {
            suffix = ".temp" + extension.toString();
        } else {
            suffix = extension.toString();
        }
        // Every run of non-word characters is dropped, so a/b-c.json becomes abcjson.
        String filename = url.replaceAll("\\W+", "");
        // With the 13-character prefix, names top out at 255 characters: for the .temp.json suffix
        // the body may hold 232, giving 13 + 232 + 10.
        int maxFileNameLength = 242 - suffix.length();
        if (filename.length() > maxFileNameLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5, the body is cut to the maximum length instead of being hashed.
                filename = filename.substring(0, maxFileNameLength);
                return "lottie_cache_" + filename + suffix;
            }

            // long names are replaced by the hex form of their MD5 digest
            byte[] messageDigest = digest.digest(filename.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : messageDigest) {
                stringBuilder.append(String.format("%02x", b));
            }
            filename = stringBuilder.toString();
        }
        return "lottie_cache_" + filename + suffix;
    }

}
