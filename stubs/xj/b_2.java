// Stand-in for RxJava Consumer under its obfuscated name (non-generic): a = accept.
package xj;

public interface b_2 {
    void a(Object value);
}
