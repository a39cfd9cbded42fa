/*
 * Posts a request result to a Handler: status 0 delivers the value through ResultRunnable, and any
 * other status delivers the status code through CallbackRunnable, both to the same callback.
 */
package unnamed;

import android.os.Handler;

public final class ResultDispatcher {
    public final ResultCallback callback;
    public final Handler handler;

    public ResultDispatcher(RequestCallbacks.Default callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public final void postResult(RequestResults.Result params) {
        int statusCode = params.status;
        if (statusCode == 0) {
            handler.post(new ResultRunnable(callback, params.value));
        } else {
            handler.post(new CallbackRunnable(callback, statusCode));
        }
    }

}
