/*
 * Single-method callback with no arguments and no result, invoked through onComplete.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
