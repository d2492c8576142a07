// Stand-in for AndroidX AppCompatActivity (androidx.appcompat:appcompat), members the app calls only.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar == null) {
            supportActionBar = null;
            return;
        }
        supportActionBar = new ActionBar(toolbar);
        toolbar.getMenu().clear();
        onCreateOptionsMenu(toolbar.getMenu());
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }

    /**
     * Null until setSupportActionBar; AppCompat returns a theme's own action bar.
     */
    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
