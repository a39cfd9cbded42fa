package unnamed;

/**
 * Runnable that dismisses its snackbar when the display duration has passed.
 */
public final class DismissRunnable implements Runnable {

    public final ShellSnackbar dismissTarget;

    public DismissRunnable(ShellSnackbar dismissTarget) {
        this.dismissTarget = dismissTarget;
    }

    @Override
    public void run() {
        // The runnable holds no other state.
        dismissTarget.dismiss();
    }
}
