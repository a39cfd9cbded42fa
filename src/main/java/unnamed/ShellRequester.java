/*
 * Sends a nonce-based Venmo account request through a VenmoPaymentContextQuery built around a
 * SessionManager. Results go to a RequestResultHandler tied to the caller's ErrorCallback.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ShellRequester {
    public final SessionManager source;
    public final PendingTracker pending;
    public final VenmoPaymentContextQuery queue;
    public final StringListConverter telemetry;

    @Deprecated
    public ShellRequester(SessionManager sessionManager) {
        // The constructor builds its collaborators itself; the query shares the same
        // SessionManager and a SessionClient wrapping it.
        SessionClient sessionClient = new SessionClient(sessionManager);
        VenmoPaymentContextQuery venmoPaymentContextQuery = new VenmoPaymentContextQuery(sessionManager, sessionClient);
        StringListConverter stringListConverter = new StringListConverter();
        PendingTracker pendingTracker = new PendingTracker(1);
        this.source = sessionManager;
        this.telemetry = stringListConverter;
        this.pending = pendingTracker;
        this.queue = venmoPaymentContextQuery;
    }

    public static void sendRequest(ShellRequester shellRequester, String nonce, ErrorCallback errorCallback) {
        // Calling getClass only forces an early NullPointerException when the object is null.
        shellRequester.getClass();
        RequestResultHandler resultHandler = new RequestResultHandler(shellRequester, errorCallback);
        VenmoPaymentContextQuery venmoPaymentContextQuery = shellRequester.queue;
        venmoPaymentContextQuery.getClass();
        VenmoAccountRequest venmoAccountRequest = new VenmoAccountRequest();
        venmoAccountRequest.nonce = nonce;
        EventBus eventBus = new EventBus(resultHandler, 2);
        // The request carries only the nonce, and the dispatcher is given an EventBus that wraps
        // the result handler.
        venmoPaymentContextQuery.dispatcher.send(venmoAccountRequest, eventBus);
    }
}
