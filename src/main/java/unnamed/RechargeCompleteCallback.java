package unnamed;

/**
 * Tracks the EV session-ended ("thank you") screen.
 */
public interface RechargeCompleteCallback {
    void onDone();
}
