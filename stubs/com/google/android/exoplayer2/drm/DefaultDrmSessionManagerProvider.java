// Stand-in for ExoPlayer drm.DefaultDrmSessionManagerProvider: lock, cached configuration and manager; no DRM here.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

public final class DefaultDrmSessionManagerProvider {
    public final Object lock = new Object();
    public MediaItem.DrmConfiguration drmConfiguration;
    public DrmSessionManager manager;

    public DrmSessionManager createManager(MediaItem.DrmConfiguration drmConfiguration) {
        return DrmSessionManager.DRM_UNSUPPORTED;
    }
}
