/*
 * Turns a ready-to-pay answer into a boolean for resultCallback. A null response, a response whose
 * isReadyToPay is false, or a null activity each report false at once. Otherwise it builds the
 * readiness request JSON with card networks from CardNetworkMapper. It then creates a
 * PaymentsClient for the response's environment and runs a read whose completion listener wraps
 * resultCallback.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class IsReadyToPayCallback implements IsReadyToPayListener {
    public final CardNetworkMapper cardNetworkMapper;
    public final ErrorBus activity;
    public final BooleanCallback resultCallback;

    public IsReadyToPayCallback(CardNetworkMapper cardNetworkMapper, BooleanCallback resultCallback, ErrorBus activity) {
        this.cardNetworkMapper = cardNetworkMapper;
        this.resultCallback = resultCallback;
        this.activity = activity;
    }

    @Override
    public final void onResult(ReadyToPayResponse response, Exception exception) {
        ErrorBus activity = this.activity;
        BooleanCallback booleanCallback = this.resultCallback;
        // Each early exit calls the callback once with false and returns. So a client is built
        // only for a positive answer that has an activity.
        if (response == null) {
            booleanCallback.onResult(false);
            return;
        }
        boolean isReadyToPay = response.isReadyToPay;
        if (!isReadyToPay) {
            booleanCallback.onResult(false);
            return;
        }
        if (activity == null) {
            new IllegalArgumentException("Activity cannot be null.");
            booleanCallback.onResult(false);
            return;
        }
        JSONObject jSONObject = new JSONObject();
        CardNetworkMapper cardNetworkMapper = this.cardNetworkMapper;
        cardNetworkMapper.getClass();
        // The allowed networks come from the response itself and are placed unchanged in the
        // request's card parameters.
        JSONArray allowedCardNetworks = CardNetworkMapper.allowedCardNetworks(response);
        // A JSONException is swallowed here, so whatever was put before it is still serialized
        // below.
        try {
            // Request shape: version 2, minor 0, with one CARD payment method that allows PAN_ONLY
            // and CRYPTOGRAM_3DS authentication for the mapped networks.
            jSONObject.put("apiVersion", 2).put("apiVersionMinor", 0).put("allowedPaymentMethods", new JSONArray().put(new JSONObject().put("type", "CARD").put("parameters", new JSONObject().put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS")).put("allowedCardNetworks", allowedCardNetworks))));
        } catch (JSONException unused) {
        }
        String requestJson = JSONObjectInstrumentation.toString(jSONObject);
        ReadyToPayRequest readyToPayRequest = new ReadyToPayRequest();
        // The request JSON must not be null before it is stored on the request.
        Preconditions.checkNotNull(requestJson, "isReadyToPayRequestJson cannot be null!");
        readyToPayRequest.json = requestJson;
        ((WalletClientProvider) cardNetworkMapper.delegate).getClass();
        WalletApi.Options.Builder optionsBuilder = new WalletApi.Options.Builder();
        // The environment is 1 only when the response's environment equals "production" exactly.
        // Any other value, including null, gives 3.
        optionsBuilder.setEnvironment("production".equals(response.environment) ? 1 : 3);
        WalletApi.Options walletOptions = new WalletApi.Options(optionsBuilder);
        ApiClient<WalletApi.Options> paymentsClient = new PaymentsClient(activity, WalletApi.API, walletOptions, ApiClient.Settings.DEFAULT);
        TaskRequest.Builder taskRequestBuilder = TaskRequest.builder();
        // The read task is tagged with request code 23705. The request goes in as its target, and
        // the boolean callback is attached as the completion listener.
        taskRequestBuilder.requestCode = 23705;
        taskRequestBuilder.target = new TaskCallbackAdapter(readyToPayRequest);
        paymentsClient.doRead(taskRequestBuilder.build()).addOnCompleteListener(new TaskCallbackAdapter(booleanCallback));
    }
}
