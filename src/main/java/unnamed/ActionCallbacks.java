package unnamed;

/**
 * Dialog listener that reacts only to retry; the other events are ignored, and messages go to the
 * interface default.
 */
public final class ActionCallbacks implements FSDialogListener2 {
    public final ActionHolder callbacks;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onMessage(String message) {
        FSDialogListener2.Defaults.onMessage(message);
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onRetry() {
        // Runs the stored retry action each time retry is pressed.
        callbacks.retryAction.invoke();
    }

    public ActionCallbacks(ActionHolder callbacks) {
        this.callbacks = callbacks;
    }
}
