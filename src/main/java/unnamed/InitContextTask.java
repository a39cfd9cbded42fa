/*
 * Runnable that initializes an InitContextRequest with its owner's Context, then hands the
 * request's result to the owner's listener.
 */
package unnamed;

import android.content.Context;

public final class InitContextTask implements Runnable {
    public final InitContextOwner owner;
    public final InitContextRequest request;

    public InitContextTask(InitContextOwner initContextOwner, InitContextRequest initContextRequest) {
        this.owner = initContextOwner;
        this.request = initContextRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InitContextOwner owner = this.owner;
        Context context = owner.context;
        InitContextRequest request = this.request;
        // The result is read only after initialize returns, so the listener sees the state after
        // initialization.
        request.initialize(context);
        ((ContextResultListener) owner.listenerHolder.listener).onResult(request.result);
    }
}
