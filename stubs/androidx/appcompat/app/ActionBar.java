// Stand-in for AndroidX ActionBar (androidx.appcompat:appcompat), backed by the Toolbar given to setSupportActionBar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    private final Toolbar toolbar;
    private boolean homeAsUp, showHome;

    ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        homeAsUp = enabled;
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        showHome = enabled;
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }
}
