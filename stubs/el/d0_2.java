// Stand-in for OkHttp RequestBody's static factory under its obfuscated name: c = create(MediaType, String), delegating to okhttp3.
package el;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class d0_2 {
    public static RequestBody c(MediaType contentType, String content) {
        return RequestBody.create(contentType, content);
    }
}
