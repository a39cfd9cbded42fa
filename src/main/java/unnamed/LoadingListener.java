/*
 * Receives a completion signal and changes to a boolean loading state.
 */
package unnamed;

public interface LoadingListener {
    void onComplete();

    void onLoadingChanged(boolean loading);
}

;
