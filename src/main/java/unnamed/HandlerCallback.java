/*
 * Forwards each service result to the owner's handler as message what 1, with the boolean boxed as
 * obj, so it is handled on that handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements ServiceListener.ServiceCallback {

	public final HandlerHolder owner;

	public HandlerCallback(final HandlerHolder owner) {
		this.owner 	= owner;
	}

	@Override
	public void onResult(final boolean result) {
		final Handler h = owner.handler;
		final Message message = h.obtainMessage (1, result);
		h.sendMessage (message);
	}
}
