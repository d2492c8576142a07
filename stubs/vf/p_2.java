// Stand-in for Guava ImmutableList under its obfuscated name (ExoPlayer's shaded copy).
package vf;

import java.util.AbstractList;

public abstract class p_2<E> extends AbstractList<E> {
}
