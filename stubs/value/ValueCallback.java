// Stand-in for Lottie LottieValueCallback (renamed value.ValueCallback): holds the value it supplies.
package value;

public class ValueCallback<T> {
    public T value;
}
