package unnamed;

/**
 * Dialog listener that reacts only to retry (the full-screen dialog's one button, its primary);
 * the other events are ignored.
 */
public final class ActionCallbacks implements DialogListener {
    public final ActionHolder callbacks;

    public final void onComplete() {
    }

    public final void onMessage(String message) {
    }

    public final void onDismiss() {
    }

    public final void onCancel() {
    }

    @Override
    public final void onPrimaryButtonClick() {
        onRetry();
    }

    public final void onRetry() {
        // Runs the stored retry action each time retry is pressed.
        callbacks.retryAction.invoke();
    }

    public ActionCallbacks(ActionHolder callbacks) {
        this.callbacks = callbacks;
    }
}
