/*
 * Turns a raw tokenization response into either parsed JSON or an error, and sends one analytics
 * event for the outcome. A response that parses is reported as success even when an error was also
 * passed. Otherwise the error that was passed, or the parse error when none was passed, is
 * reported as failure. With no response and no error, neither the callback nor an event fires.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenizationCallback implements ActionHandler3 {
    public final SessionManager analytics;
    public final CardTokenizationClient client;
    public final JsonResponseListener resultCallback;

    public TokenizationCallback(CardTokenizationClient client, SessionManager analytics, Tokenizer$Callback resultCallback) {
        this.client = client;
        this.analytics = analytics;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResult(Exception error, String response) {
        this.client.getClass();
        JSONObject json = null;
        if (response != null) {
            try {
                json = new JSONObject(response);
            } catch (JSONException exception) {
                // An unparseable response is reported as the error when none was passed
                error = error != null ? error : exception;
            }
        }
        JsonResponseListener callback = this.resultCallback;
        SessionManager analytics = this.analytics;
        UnitValue result;
        // Success takes priority: a parsed response is delivered even if error is non-null.
        if (json != null) {
            analytics.sendEvent("card.graphql.tokenization.success");
            callback.onResponse(json, null);
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }
        // A null result means success was not reported, so only then can the failure path run.
        if (result == null && error != null) {
            analytics.sendEvent("card.graphql.tokenization.failure");
            callback.onResponse(null, error);
        }
    }
}
