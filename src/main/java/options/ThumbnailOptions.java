/*
 * Returns a new default Glide RequestOptions on every call, so one caller's changes do not affect
 * another's.
 */
package options;

import com.bumptech.glide.request.RequestOptions;

public class ThumbnailOptions {
    public static RequestOptions create() {
        return new RequestOptions();
    }
}
