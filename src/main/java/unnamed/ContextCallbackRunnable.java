/*
 * Hands a context to a consumer later: run reads the owner's context field at that moment, not at
 * construction, and passes it on as it is.
 */
package unnamed;

import android.content.Context;

public final class ContextCallbackRunnable implements Runnable {

    public final ContextOwner source;
    public final ContextConsumer callback;

    public ContextCallbackRunnable(ContextOwner source, ContextConsumer callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.source.context;
        this.callback.accept(context);
    }
}
