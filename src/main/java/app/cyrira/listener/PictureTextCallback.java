/*
 * Shared stateless IntCallback whose onValue ignores the value, for callers needing a no-op.
 */
package app.cyrira.listener;

import callbacks.IntCallback;

public final class PictureTextCallback implements IntCallback {
    public static final PictureTextCallback INSTANCE = new PictureTextCallback();

    @Override
    public final void onValue(int value) {
    }
}
