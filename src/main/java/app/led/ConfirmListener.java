/*
 * Callback interface with one no-argument method, onConfirm.
 */
package app.led;

public interface ConfirmListener {
    void onConfirm();
}
