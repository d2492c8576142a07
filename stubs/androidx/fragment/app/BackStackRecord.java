// Stand-in for AndroidX BackStackRecord (androidx.fragment:fragment), public here because the app constructs it.
package androidx.fragment.app;

public final class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }
}
