/*
 * Adapts a JSON result callback to an error listener. A non-null object is parsed with
 * ErrorContext.fromJson and passed on. A parse failure is passed as the error. A null object
 * forwards the original exception, which may itself be null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackAdapter implements JsonResponseListener {
    public final ErrorListener callback;

    public JsonCallbackAdapter(ResponseHandler handler) {
        this.callback = handler;
    }

    @Override
    public final void onResult(JSONObject object, Exception exception) {
        ErrorListener listener = this.callback;

        if(object != null) {
            try {
                listener.onComplete(ErrorContext.fromJson(object), null);
            }
            catch(JSONException parseException) {
                listener.onComplete(null, parseException);
            }
        }
        else {
            listener.onComplete(null, exception);
        }
    }
}
