/*
 * Handles the result of a configuration fetch before paying with Venmo: a failed fetch, a
 * configuration with Venmo disabled, or a missing Venmo app each go to the error listener and send
 * the same failure event. Otherwise it builds a GraphQL mutation that creates a payment context
 * and enqueues it; the callback then starts the app switch with the returned context id or reports
 * the error the same way.
 */
package unnamed;

import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class VenmoPaymentContextCallback implements IsReadyToPayListener {

    public final ShellRequester venmoClient;
    public final DropInErrorHandler listener;
    public final ErrorBus appContext;
    public final VenmoPaymentRequest request;

    public VenmoPaymentContextCallback(ShellRequester venmoClient, DropInErrorHandler listener, ErrorBus appContext, VenmoPaymentRequest request) {
        this.venmoClient = venmoClient;
        this.listener = listener;
        this.appContext = appContext;
        this.request = request;
    }

    @Override
    public final void onAppSwitchResult(PaymentConfiguration venmoPaymentMethodCapabilities, Exception exception) {
        Exception systemException = null;
        if (venmoPaymentMethodCapabilities == null) {
            listener.handleError(exception);
            venmoClient.source.sendEvent("pay-with-venmo.app-switch.failed");
        } else {
            // The enabled check runs first, so a disabled configuration reports that message even
            // when the app is also missing.
            if (!venmoPaymentMethodCapabilities.isVenmoEnabled) {
                systemException = new ContextualException("Venmo is not enabled", null);
            } else if (!venmoClient.pending.isAppInstalled(appContext)) {
                systemException = new ContextualException("Venmo is not installed", null);
            }

            if (systemException != null) {
                listener.handleError(systemException);
                venmoClient.source.sendEvent("pay-with-venmo.app-switch.failed");
            } else {
                String profileId = request.profileId;
                // isEmpty is true for null and for an empty string, and either falls back to the
                // configuration's merchant id.
                if (TextUtils.isEmpty(profileId)) {
                    profileId = venmoPaymentMethodCapabilities.venmoMerchantId;
                }

                VenmoApi venmoApi = venmoClient.queue;
                PaymentContextIdCallback callback = new PaymentContextIdCallback() {
                    @Override
                    public final void onResult(Exception venmoException, String paymentContextId) {
                        if (venmoException == null) {
                            // Inside the anonymous class this is the callback itself, not the
                            // outer object, and that is what the app-switch task receives.
                            venmoClient.source.execute(new VenmoAppSwitchListener(this, paymentContextId));
                        } else {
                            listener.handleError(venmoException);
                            venmoClient.source.sendEvent("pay-with-venmo.app-switch.failed");
                        }

                    }
                };

                // GraphQL request that creates the Venmo payment context
                JSONObject payload = new JSONObject();
                try {
                    payload.put("query",
                            "mutation CreateVenmoPaymentContext($input: CreateVenmoPaymentContextInput!) { createVenmoPaymentContext(input: $input) { venmoPaymentContext { id } } }");
                    JSONObject input = new JSONObject();
                    int paymentMethodUsage = request.paymentMethodUsage;
                    // Usage 1 maps to SINGLE_USE, 2 to MULTI_USE, anything else to null, and
                    // org.json removes a key put with null, so for example usage 0 sends no
                    // paymentMethodUsage field.
                    input.put("paymentMethodUsage", paymentMethodUsage != 1 ? paymentMethodUsage != 2 ? null : "MULTI_USE" : "SINGLE_USE");
                    input.put("merchantProfileId", profileId);
                    input.put("customerClient", "MOBILE_APP");
                    input.put("intent", "CONTINUE");
                    // putOpt adds nothing when displayName is null.
                    input.putOpt("displayName", request.displayName);
                    JSONObject variables = new JSONObject();
                    variables.put("input", input);
                    payload.put("variables", variables);
                } catch (JSONException jsonException) {
                    // A JSON build error is reported through the same callback as a server
                    // failure.
                    callback.onResult(new RequestException("unexpected error", null), null);
                }
                String body = JSONObjectInstrumentation.toString(payload);
                PaymentContextResponseCallback responseCallback = new PaymentContextResponseCallback(callback);
                ApiClient apiClient = venmoApi.apiClient;
                // The response reaches callback through PaymentContextResponseCallback, which
                // wraps it.
                apiClient.enqueue(new GraphQlRequestTask(apiClient, responseCallback, body));
            }
        }
    }
}
