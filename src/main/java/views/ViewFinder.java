/*
 * Forwards root and id unchanged to androidx ViewBindings.findChildViewById.
 */
package views;

import android.view.View;

public final class ViewFinder {
    public static View findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
