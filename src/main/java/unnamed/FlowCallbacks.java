/*
 * Receives a flow's outcome: a result with two flags, a cancellation, or a retry request.
 */
package unnamed;

/**
 * Flow callbacks abstraction.
 */
public interface FlowCallbacks {
    void onFlowResult(boolean goToPreliminaryAuth, boolean playHmaVideo);

    void onCancel();

    void onRetry();
}
