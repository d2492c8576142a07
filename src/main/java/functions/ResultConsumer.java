/*
 * A callback that takes one untyped Object and returns nothing.
 */
package functions;

public interface ResultConsumer {
    void accept(Object value);
}
