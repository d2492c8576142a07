// Stand-in for AndroidX Observer (androidx.lifecycle:lifecycle-livedata-core).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
