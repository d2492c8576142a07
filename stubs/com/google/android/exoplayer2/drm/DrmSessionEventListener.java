// Stand-in for ExoPlayer drm.DrmSessionEventListener and its EventDispatcher, handing each event to its listeners; a, b: two argument-less events that the shrunk names do not tell apart.
package com.google.android.exoplayer2.drm;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DrmSessionEventListener {
    void a();

    void b();

    void onDrmSessionManagerError(Exception error);

    final class EventDispatcher {
        public final CopyOnWriteArrayList<DrmSessionEventListener> listenerAndHandlers = new CopyOnWriteArrayList<>();

        public void a() {
            for (DrmSessionEventListener listener : listenerAndHandlers) listener.a();
        }

        public void b() {
            for (DrmSessionEventListener listener : listenerAndHandlers) listener.b();
        }

        public void drmSessionManagerError(Exception error) {
            for (DrmSessionEventListener listener : listenerAndHandlers) listener.onDrmSessionManagerError(error);
        }
    }
}
