// Stand-in for ExoPlayer MediaItem, with its nested configurations and builders (members the app calls only).
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.UUID;

public final class MediaItem {
    /**
     * Keeps none of its arguments, whereas ExoPlayer's MediaItem exposes them as fields.
     */
    public MediaItem(String mediaId, ClippingProperties clipping, LocalConfiguration localConfiguration, LiveConfiguration live, MediaMetadata metadata, RequestMetadata requestMetadata, MediaItem$1 unused) {
    }

    public static final class AdsConfiguration implements Bundleable {
        public static final String FIELD_AD_TAG_URI = "0";

        public final Uri adTagUri;

        public AdsConfiguration(Builder builder, MediaItem$1 unused) {
            adTagUri = builder.adTagUri;
        }

        public static final class Builder {
            final Uri adTagUri;

            public Builder(Uri adTagUri) {
                this.adTagUri = adTagUri;
            }
        }
    }

    public static class ClippingConfiguration {
        public static final class Builder {
            public ClippingProperties buildClippingProperties() {
                return new ClippingProperties();
            }
        }
    }

    public static final class ClippingProperties extends ClippingConfiguration {
    }

    public static final class DrmConfiguration {
        /**
         * Keeps nothing from the builder, unlike ExoPlayer, which copies its scheme and license
         * URI.
         */
        public DrmConfiguration(Builder builder, MediaItem$1 unused) {
        }

        public static final class Builder {
            public UUID scheme;
            public Uri licenseUri;

            public Builder(MediaItem$1 unused) {
            }
        }
    }

    public static final class LiveConfiguration implements Bundleable {
        public static final LiveConfiguration UNSET = new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        public static final String FIELD_TARGET_OFFSET_MS = "0", FIELD_MIN_OFFSET_MS = "1", FIELD_MAX_OFFSET_MS = "2", FIELD_MIN_PLAYBACK_SPEED = "3", FIELD_MAX_PLAYBACK_SPEED = "4";
        public final long targetOffsetMs, minOffsetMs, maxOffsetMs;
        public final float minPlaybackSpeed, maxPlaybackSpeed;

        public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }

        public LiveConfiguration(Builder builder, MediaItem$1 unused) {
            // Ignores the builder and copies UNSET, whereas ExoPlayer takes the builder's values.
            this(UNSET.targetOffsetMs, UNSET.minOffsetMs, UNSET.maxOffsetMs, UNSET.minPlaybackSpeed, UNSET.maxPlaybackSpeed);
        }

        public static final class Builder {
        }
    }

    public static final class LocalConfiguration {
        public final DrmConfiguration drmConfiguration;

        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drm, AdsConfiguration ads, List<StreamKey> streamKeys, String customCacheKey, ImmutableList<?> subtitles, Object tag) {
            // Keeps only the DRM configuration; ExoPlayer also stores the URI, MIME type and the
            // other arguments.
            drmConfiguration = drm;
        }
    }

    public static final class RequestMetadata implements Bundleable {
        public static final RequestMetadata EMPTY = new RequestMetadata(new Builder(), null);
        public static final String FIELD_MEDIA_URI = "0", FIELD_SEARCH_QUERY = "1", FIELD_EXTRAS = "2";
        public final Uri mediaUri;
        public final String searchQuery;
        public final Bundle extras;

        public RequestMetadata(Builder builder, MediaItem$1 unused) {
            mediaUri = builder.mediaUri;
            searchQuery = builder.searchQuery;
            extras = builder.extras;
        }

        public static final class Builder {
            public Uri mediaUri;
            public String searchQuery;
            public Bundle extras;
        }
    }
}
