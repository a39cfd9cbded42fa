/*
 * Builds a GraphQL request for a Venmo payment context node by id and serializes it. It then hands
 * the request to the session's getConfiguration as a GraphQLRequestTask, with a
 * PaymentContextCallback parsing the reply. Both results and errors reach the caller's
 * ErrorCallback.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class VenmoPaymentContextQuery {
    public final SessionManager client;
    public final PaymentDispatcher dispatcher;

    public VenmoPaymentContextQuery(SessionManager session, PaymentDispatcher paymentDispatcher) {
        this.client = session;
        this.dispatcher = paymentDispatcher;
    }

    public final void fetchPaymentContext(String id, ErrorCallback errorCallback) {
        JSONObject request = new JSONObject();
        try {
            // The query selects the payment method id, user name and payer details. The id travels
            // separately as the $id variable rather than being spliced into the query text.
            request.put("query", "query PaymentContext($id: ID!) { node(id: $id) { ... on VenmoPaymentContext { paymentMethodId userName payerInfo { firstName lastName phoneNumber email externalId userName } } } }");
            JSONObject variables = new JSONObject();
            variables.put("id", id);
            request.put("variables", variables);
            SessionManager client = this.client;
            // Serialized through the New Relic JSONObjectInstrumentation wrapper instead of
            // calling toString directly.
            String body = JSONObjectInstrumentation.toString(request);
            PaymentContextCallback responseCallback = new PaymentContextCallback(errorCallback);
            client.getConfiguration(new GraphQLRequestTask(client, responseCallback, body));
        } catch (JSONException e) {
            // A failure while building the JSON is reported at once, before getConfiguration is
            // reached.
            errorCallback.onError(null, e);
        }
    }
}
