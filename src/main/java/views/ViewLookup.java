/*
 * A second entry point to the same lookup, going through ViewFinder.
 */
package views;

import android.view.View;

public final class ViewLookup {
    public static View find(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
