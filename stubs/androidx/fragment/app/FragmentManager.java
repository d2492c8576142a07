// Stand-in for AndroidX FragmentManager (androidx.fragment:fragment): transactions run at once and move fragments to the host's state;
// fragments in a container are saved with the host and made anew from their class when it is recreated.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final ArrayList<Fragment> added = new ArrayList<>();
    final HashMap<Integer, Fragment> resultTargets = new HashMap<>();
    int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) if (added.get(i).containerId == id) return added.get(i);
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) if (tag != null && tag.equals(added.get(i).tag)) return added.get(i);
        return null;
    }

    /**
     * This runs nothing and always returns false, so commits that FragmentTransaction.commit
     * posted stay queued, whereas the library runs pending transactions now and reports whether
     * any ran.
     */
    public boolean executePendingTransactions() {
        return false;
    }

    void moveTo(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(added)) moveFragment(f, newState);
    }

    void add(Fragment f, int containerId, String tag) {
        if (added.contains(f)) return;
        if (f.manager != null && f.manager != this && f.state > Fragment.INITIALIZING)
            throw new IllegalStateException("Fragment " + f + " is already attached to a FragmentManager");
        f.containerId = containerId;
        f.tag = tag;
        f.manager = this;
        f.added = true;
        added.add(f);
        moveFragment(f, state);
    }

    /**
     * Only fragments with a container are saved, so ones added by tag alone, such as a shown
     * DialogFragment, are not recreated, whereas the library saves them as well.
     */
    void save(Bundle out) {
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment f : added) {
            if (f.containerId == 0) continue;
            Bundle b = new Bundle();
            b.putString("class", f.getClass().getName());
            b.putInt("container", f.containerId);
            b.putString("tag", f.tag);
            b.putBoolean("hidden", f.hidden);
            b.putBundle("arguments", f.getArguments());
            saved.add(b);
        }
        out.putParcelableArrayList("androidx.fragment.app.FragmentManager", saved);
    }

    // Restored fragments get their views when the host starts, after its onCreate has set its content.
    void restore(Bundle in) {
        ArrayList<Bundle> saved = in.getParcelableArrayList("androidx.fragment.app.FragmentManager");
        if (saved == null) return;
        for (Bundle b : saved) {
            try {
                Fragment f = (Fragment) Class.forName(b.getString("class"), true, activity.getClassLoader()).getDeclaredConstructor().newInstance();
                f.setArguments(b.getBundle("arguments"));
                f.containerId = b.getInt("container");
                f.tag = b.getString("tag");
                f.hidden = b.getBoolean("hidden");
                f.manager = this;
                f.added = true;
                added.add(f);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + b.getString("class"), e);
            }
        }
    }

    void remove(Fragment f) {
        if (!added.remove(f)) return;
        moveFragment(f, Fragment.INITIALIZING);
        f.added = false;
        f.manager = null;
    }

    void setHidden(Fragment f, boolean hidden) {
        if (f.hidden == hidden) return;
        f.hidden = hidden;
        if (f.view != null) f.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        f.onHiddenChanged(hidden);
    }

    void moveFragment(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.performCreate(activity);
                    ViewGroup container = null;
                    if (f.containerId != 0) {
                        View v = activity.findViewById(f.containerId);
                        if (!(v instanceof ViewGroup))
                            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId) + " for fragment " + f);
                        container = (ViewGroup) v;
                    }
                    f.container = container;
                    f.performCreateView(LayoutInflater.from(activity), container);
                    f.state = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    f.performStart();
                    f.state = Fragment.STARTED;
                    break;
                default:
                    f.performResume();
                    f.state = Fragment.RESUMED;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.performPause();
                    f.state = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    f.state = Fragment.CREATED;
                    break;
                default:
                    f.performDestroyView();
                    f.performDestroy();
                    f.state = Fragment.INITIALIZING;
            }
        }
    }
}
