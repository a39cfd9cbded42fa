/*
 * Runnable that hands an HTTP response to an ApiCallback, or reports a failure if the call was
 * canceled first.
 */
package unnamed;

import java.io.IOException;

public final class CallbackDispatcher implements Runnable {
    public final AsyncCallWrapper asyncCall;
    public final ApiCallback callback;
    public final HttpResponse response;

    public CallbackDispatcher(AsyncCallWrapper asyncCall, ApiCallback callback, HttpResponse httpResponse) {
        this.asyncCall = asyncCall;
        this.callback = callback;
        this.response = httpResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExecutorCallAdapter.ExecutorCall call = this.asyncCall.this$0;
        // Cancellation is checked when the task runs, so onResponse is skipped and a "Canceled"
        // IOException goes to onFailure instead.
        if (call.delegate.isCanceled()) {
            ApiCallback callback = this.callback;
            callback.onFailure(call, new IOException("Canceled"));
            return;
        }
        this.callback.onResponse(call, this.response);
    }
}
