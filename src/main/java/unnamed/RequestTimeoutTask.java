/*
 * Runnable that fails a MessengerIpcClient request still pending when it runs.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class RequestTimeoutTask implements Runnable {

    public final MessengerIpcClient client;
    public final MessengerRequest request;

    @Override
    public final void run() {
        MessengerIpcClient ipcClient = this.client;
        int requestId = this.request.requestId;
        // Lookup and removal happen under the client's lock, so a request already removed is
        // skipped; a pending one is logged, removed, failed with a timeout DataException, then
        // onRequestFinished runs.
        synchronized (ipcClient) {
            MessengerRequest pendingRequest = (MessengerRequest) ipcClient.pendingRequests.get(requestId);
            if (pendingRequest != null) {
                LogInstrumentation.w("MessengerIpcClient", "Timing out request: " + requestId);
                ipcClient.pendingRequests.remove(requestId);
                pendingRequest.fail(new DataException("Timed out waiting for response", null));
                ipcClient.onRequestFinished();
            }
        }
    }

    public RequestTimeoutTask(MessengerIpcClient client, MessengerRequest request) {
        this.client = client;
        this.request = request;
    }
}
