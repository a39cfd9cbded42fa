/*
 * Callback with a single no-argument method, called when work completes.
 */
package unnamed;

public interface CompletionCallback2 {
    void onComplete();
}
