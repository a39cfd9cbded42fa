/*
 * Runnable that, when executed, null-checks its ShellSnackbar and then calls show on it.
 */
package unnamed;

public final class OwnerRunnable implements Runnable {
    public final ShellSnackbar owner;

    public OwnerRunnable(ShellSnackbar shellSnackbar) {
        this.owner = shellSnackbar;
    }

    @Override
    public final void run() {
        ShellSnackbar owner = this.owner;
        Preconditions3.checkNotNullParameter(owner, "this$0");
        owner.show();
    }
}
