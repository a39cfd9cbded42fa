/*
 * Runnable that, when run, reports result code 4 to the callback it was built with.
 */
package unnamed;

public final class CallbackTask implements Runnable {

	public final AutomationResults.ResultCallback callback;

	public CallbackTask(RemoveEntryCallback removeEntryCallback) {
		this.callback = removeEntryCallback;
	}

	@Override
	public final void run() {
		this.callback.onResult(4);
	}
}
