/*
 * Receives a configuration result and then tokenizes the card request through the client's API in
 * one of two ways. If the metadata reports success and lists "tokenize_credit_cards", the customer
 * id is set and the request is sent as JSON. Otherwise the request object goes to tokenizeRaw.
 * Both paths send the response to CardTokenizer.onTokenized with the same callback. Errors found
 * here reach the callback with a null result.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenizeCardCallback implements IsReadyToPayListener {
    public final TokenizeCardRequest request;
    public final CardTokenizer client;
    public final DropInResultCallback callback;

    public TokenizeCardCallback(CardTokenizer client, DropInResultCallback callback, TokenizeCardRequest request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onResult(CardResponse cardResponse, Exception error) {
        // An incoming error skips tokenizing, and cardResponse is never read on this path.
        if (error != null) {
            callback.onResult(null, error);
            return;
        }

        ResponseMetadata metadata = cardResponse.metadata;
        String card_tokenization_kind = "tokenize_credit_cards";

        // Both conditions must hold. For example, a successful response whose types lack the kind
        // goes to tokenizeRaw.
        if (metadata.successful && metadata.supportedTypes.contains(card_tokenization_kind)) {
            // The customer id is set before toJson is called; the raw path doesn't set it.
            request.customerId = ((SessionManager) client.sessionManager).customerId;
            try {
                JSONObject tokenizePayload = request.toJson();

                JsonResponseListener onTokenizedListener = new JsonResponseListener() {
                    @Override
                    public final void onResponse(JSONObject response, Exception e) {
                        CardTokenizer.onTokenized(client, response, e, callback);
                    }
                };

                ((ApiClient) client.apiClient).tokenize(tokenizePayload, onTokenizedListener);

            }  catch (IoFailureException | JSONException exception) {
                // A failure while building the payload or in the tokenize call reaches the
                // callback with a null result.
                callback.onResult(null, exception);
            }
        } else {
            JsonResponseListener onTokenizedListener = new JsonResponseListener() {
                @Override
                public final void onResponse(JSONObject response, Exception e) {
                    CardTokenizer.onTokenized(client, response, e, callback);
                }
            };

            ((ApiClient) client.apiClient).tokenizeRaw(request, onTokenizedListener);
        }
    }
}
