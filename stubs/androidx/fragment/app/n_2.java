// Stand-in for AndroidX Fragment under its obfuscated name (the shrunk members live on Fragment).
package androidx.fragment.app;

public class n_2 extends Fragment {
    public n_2() {
    }

    public n_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
