// Stand-in for AndroidX ViewModel (androidx.lifecycle:lifecycle-viewmodel).
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
