/*
 * A callback that takes nothing and returns nothing, invoked through run().
 */
package functions;

public interface CompletionCallback {
    void run();
}
