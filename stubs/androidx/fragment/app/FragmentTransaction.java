// Stand-in for AndroidX FragmentTransaction (androidx.fragment:fragment).
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public abstract class FragmentTransaction {
    private static final int ADD = 1, REPLACE = 2, REMOVE = 3, HIDE = 4, SHOW = 5;
    final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    private FragmentTransaction op(int cmd, int containerId, Fragment f, String tag) {
        ops.add(new Object[]{cmd, containerId, f, tag});
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(ADD, containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, containerViewId, fragment, tag);
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, 0, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(REPLACE, containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        return op(REPLACE, containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, 0, fragment, null);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return op(HIDE, 0, fragment, null);
    }

    public FragmentTransaction show(Fragment fragment) {
        return op(SHOW, 0, fragment, null);
    }

    /**
     * This does nothing here, whereas the library records the transaction so that Back can reverse
     * it.
     */
    public FragmentTransaction addToBackStack(String name) {
        return this;
    }

    /**
     * The library always schedules a commit for later and returns a back stack id, or a negative
     * number when none was requested, whereas this always returns 0.
     */
    public int commit() {
        // Run now when the container is already there (or none is needed); otherwise after the current message.
        for (Object[] o : ops) {
            int id = (Integer) o[1];
            if (id != 0 && manager.activity.findViewById(id) == null) {
                new Handler(Looper.getMainLooper()).post(this::commitNow);
                return 0;
            }
        }
        commitNow();
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        ArrayList<Object[]> run = new ArrayList<>(ops);
        ops.clear();
        for (Object[] o : run) {
            int cmd = (Integer) o[0], id = (Integer) o[1];
            Fragment f = (Fragment) o[2];
            String tag = (String) o[3];
            switch (cmd) {
                case REPLACE:
                    for (Fragment old : new ArrayList<>(manager.added)) if (old.containerId == id && old != f) manager.remove(old);
                    // fall through
                case ADD:
                    manager.add(f, id, tag);
                    break;
                case REMOVE:
                    manager.remove(f);
                    break;
                case HIDE:
                    manager.setHidden(f, true);
                    break;
                default:
                    manager.setHidden(f, false);
            }
        }
    }
}
