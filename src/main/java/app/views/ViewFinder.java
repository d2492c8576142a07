package app.views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    /** Like AndroidX ViewBindings.findChildViewById: looks among the root's descendants only. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
