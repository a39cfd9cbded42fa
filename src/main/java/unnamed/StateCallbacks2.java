/*
 * Two argument-free callbacks, one for starting and one for stopping.
 */
package unnamed;

public interface StateCallbacks2 {
    void onStart();
    void onStop();
}
