package unnamed;

/**
 * Runnable that calls {@code dismissWithAnimation(false)} on its target.
 */
public final class DismissRunnable implements Runnable {

    public final DismissTarget dismissTarget;

    public DismissRunnable(DismissTarget dismissTarget) {
        this.dismissTarget = dismissTarget;
    }

    @Override
    public void run() {
        // Always passes false. The runnable holds no other state.
        dismissTarget.dismissWithAnimation(false);
    }
}
