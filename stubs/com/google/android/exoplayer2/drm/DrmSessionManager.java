// Stand-in for ExoPlayer drm.DrmSessionManager: DRM_UNSUPPORTED and DrmSessionReference (members the app calls only).
package com.google.android.exoplayer2.drm;

public class DrmSessionManager {
    public static final DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager();

    public interface DrmSessionReference {
        void release();

        static void noOp() {
        }
    }
}
