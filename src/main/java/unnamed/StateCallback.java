/*
 * Start and stop callbacks; neither method uses the type parameter S.
 */
package unnamed;

public interface StateCallback<S> {
    void onStart();

    void onStop();
}
