// Stand-in for ExoPlayer util.Consumer under its obfuscated name (non-generic): a = accept.
package nd;

public interface h_2 {
    void a(Object value);
}
