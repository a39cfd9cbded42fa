package unnamed;

/**
 * The buttons of a dialog that DialogComponent builds: the primary button runs the primary action,
 * the secondary button the cancel action.
 */
public final class DialogActionsCallback implements RatingFeedbackView {
    public final ResultSupplier primaryAction;
    public final ResultSupplier cancelAction;

    public DialogActionsCallback(ResultSupplier primaryAction, ResultSupplier cancelAction) {
        this.primaryAction = primaryAction;
        this.cancelAction = cancelAction;
    }

    /** The dialog's primary button. */
    @Override
    public void showError() {
        primaryAction.invoke();
    }

    /** The dialog's secondary button. */
    @Override
    public void close() {
        cancelAction.invoke();
    }

    @Override
    public void setRating(int i, boolean z) {
    }

    @Override
    public void showSuccess() {
    }
}
