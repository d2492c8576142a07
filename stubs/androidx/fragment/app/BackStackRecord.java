// Stand-in for AndroidX BackStackRecord (androidx.fragment:fragment), made by FragmentManager.beginTransaction().
package androidx.fragment.app;

final class BackStackRecord extends FragmentTransaction {
    BackStackRecord(FragmentManager manager) {
        super(manager);
    }
}
