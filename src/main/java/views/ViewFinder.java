package views;

import android.view.View;

public final class ViewFinder {
    public static View findChildViewById(View root, int id) {
        return app.views.ViewFinder.findChildViewById(root, id);
    }
}
