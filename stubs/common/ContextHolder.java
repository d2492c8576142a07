// Stand-in for the Lottie network-fetch context supplier (renamed common.ContextHolder): holds the Context.
package common;

public class ContextHolder {
    public Object value;
}
