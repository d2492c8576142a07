// Stand-in for ExoPlayer DrmSessionManager under a renamed name, members the app calls only.
package session;

public interface SessionManager {
    // DrmSessionReference
    interface Reference {
        void release();

        static void noOp() {
        }
    }
}
