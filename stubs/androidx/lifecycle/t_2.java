// Stand-in for AndroidX Observer under its obfuscated name; a(T) = onChanged.
package androidx.lifecycle;

public interface t_2<T> extends Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
