/*
 * Runnable that clears the owner's scheduled flag before running its reset, so the flag already
 * reads false during resetNow.
 */
package unnamed;

public final class DeferredResetTask implements Runnable {
	public final ResetOwner owner;

	public DeferredResetTask(ResetOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ResetOwner o = owner;
		o.scheduled = false;
		o.resetNow();
	}
}
