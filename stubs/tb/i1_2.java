// Stand-in for ExoPlayer MediaItem under its obfuscated name, with its nested configurations and builders (members the app calls only).
package tb;

import android.net.Uri;
import android.os.Bundle;
import java.util.List;
import java.util.UUID;

public final class i1_2 {
    public i1_2(String mediaId, d_2 clipping, g_2 localConfiguration, f_2 live, l1_2 metadata, h_2 requestMetadata, i1_2$a unused) {
    }

    // AdsConfiguration; a_2 = Builder(adTagUri).
    public static final class b_2 implements tb.h_2 {
        public static final String b = "0";

        public final Uri a;

        public b_2(a_2 builder, i1_2$a unused) {
            a = builder.a;
        }

        public static final class a_2 {
            final Uri a;

            public a_2(Uri adTagUri) {
                a = adTagUri;
            }
        }
    }

    // ClippingConfiguration; a_2 = Builder (a = buildClippingProperties).
    public static class c_2 {
        public static final class a_2 {
            public d_2 a() {
                return new d_2();
            }
        }
    }

    // ClippingProperties.
    public static final class d_2 extends c_2 {
    }

    // DrmConfiguration; a_2 = Builder (a = scheme, b = licenseUri).
    public static final class e_2 {
        public e_2(a_2 builder, i1_2$a unused) {
        }

        public static final class a_2 {
            public UUID a;
            public Uri b;

            public a_2(i1_2$a unused) {
            }
        }
    }

    // LiveConfiguration; f = UNSET, g..l = bundle keys, a_2 = Builder.
    public static final class f_2 implements tb.h_2 {
        public static final f_2 f = new f_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        public static final String g = "0", h = "1", j = "2", k = "3", l = "4";
        public final long a, b, c;
        public final float d, e;

        public f_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            a = targetOffsetMs;
            b = minOffsetMs;
            c = maxOffsetMs;
            d = minPlaybackSpeed;
            e = maxPlaybackSpeed;
        }

        public f_2(a_2 builder, i1_2$a unused) {
            this(f.a, f.b, f.c, f.d, f.e);
        }

        public static final class a_2 {
        }
    }

    // LocalConfiguration: c = drmConfiguration.
    public static final class g_2 {
        public final e_2 c;

        public g_2(Uri uri, String mimeType, e_2 drm, b_2 ads, List<vc.a_2> streamKeys, String customCacheKey, vf.p_2 subtitles, Object tag) {
            c = drm;
        }
    }

    // RequestMetadata; c = EMPTY, d..f = bundle keys, a_2 = Builder (a = mediaUri, b = searchQuery, c = extras).
    public static final class h_2 implements tb.h_2 {
        public static final h_2 c = new h_2(new a_2(), null);
        public static final String d = "0", e = "1", f = "2";
        public final Uri mediaUri;
        public final String searchQuery;
        public final Bundle extras;

        public h_2(a_2 builder, i1_2$a unused) {
            mediaUri = builder.a;
            searchQuery = builder.b;
            extras = builder.c;
        }

        public static final class a_2 {
            public Uri a;
            public String b;
            public Bundle c;
        }
    }
}
