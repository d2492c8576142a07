// Stand-in for AndroidX ViewModelStore (androidx.lifecycle:lifecycle-viewmodel).
package androidx.lifecycle;

import java.util.HashMap;

/**
 * Calls clear on each model, then empties the map.
 */
public class ViewModelStore {
    final HashMap<String, ViewModel> map = new HashMap<>();

    public final void clear() {
        for (ViewModel vm : map.values()) vm.clear();
        map.clear();
    }
}
