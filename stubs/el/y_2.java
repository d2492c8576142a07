// Stand-in for OkHttp MediaType's static parser under its obfuscated name: b = parse, delegating to okhttp3.
package el;

import okhttp3.MediaType;

public final class y_2 {
    public static MediaType b(String mediaType) {
        return MediaType.parse(mediaType);
    }
}
