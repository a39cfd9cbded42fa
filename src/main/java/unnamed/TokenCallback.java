/*
 * Adapts a SafetyNet reCAPTCHA response to a string callback, passing a non-empty token through
 * and reporting a null or empty token as null, so the callback never receives an empty string.
 */
package unnamed;

import com.google.android.gms.safetynet.SafetyNetApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public TokenCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        SafetyNetApi.RecaptchaTokenResponse response = (SafetyNetApi.RecaptchaTokenResponse) obj;
        String token = response.getTokenResult();
        String tokenCheck = response.getTokenResult();
        Function1<String, Unit> callback = this.callback;
        // For example, a token of "" fails the length test and the callback receives null.
        if (tokenCheck != null && tokenCheck.length() > 0) {
            callback.invoke(token);
        } else {
            callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
