// Stand-in for Guava RegularImmutableList under its obfuscated name: e = EMPTY.
package vf;

public final class e0_2<E> extends p_2<E> {
    public static final e0_2<Object> e = new e0_2<>();

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
