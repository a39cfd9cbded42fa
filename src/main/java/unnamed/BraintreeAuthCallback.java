/*
 * Turns a gateway configuration response into an authorized GraphQL POST: once a configuration
 * arrives, the stored body is sent to the configuration's GraphQL URL with client, authorization
 * and API-version headers. The outcome goes to the stored response callback. Each path ends either
 * in one direct callback call or in one enqueued request that is handed the same callback.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class BraintreeAuthCallback implements IsReadyToPayListener {

    public final SessionManager gateway;
    public final String body;
    public final AuthToken2 authorization;
    public final ActionHandler3 responseCallback;

    public BraintreeAuthCallback(SessionManager gateway2, String str1, AuthToken2 authToken, ActionHandler3 actionHandler) {
        this.gateway = gateway2;
        this.body = str1;
        this.authorization = authToken;
        this.responseCallback = actionHandler;
    }

    @Override
    public final void onResponse(GatewayConfiguration configuration, Exception e) {
        SessionManager gateway = this.gateway;
        Preconditions3.checkNotNullParameter(gateway, "this$0");

        ActionHandler3 responseCallback = this.responseCallback;
        Preconditions3.checkNotNullParameter(responseCallback, "$responseCallback");

        // Without a configuration no request can be built, so the exception e is passed on with a
        // null result.
        if (configuration != null) {

            GraphQlClient holder = gateway.graphQlClient;
            // The getClass() call only forces a NullPointerException if the client is null.
            holder.getClass();

            AuthToken2 authTokenLocal = this.authorization;
            Preconditions3.checkNotNullParameter(authTokenLocal, "authorization");

            // An invalid authorization is reported as an IoFailureException carrying its error
            // message, and no request is sent.
            if (authTokenLocal instanceof InvalidAuthorization) {
                InvalidAuthorization invalidAuth = (InvalidAuthorization) authTokenLocal;
                responseCallback.onResult(new IoFailureException(invalidAuth.errorMessage, null), null);
                return;
            }

            HttpRequest request2 = new HttpRequest();
            request2.contentType = "POST";
            request2.url = "";

            Charset charset = StandardCharsets.UTF_8;
            request2.body = this.body.getBytes(charset);

            request2.baseUrl = configuration.graphQlUrl;
            request2.addHeader("User-Agent", "braintree/android/4.27.0");
            // The Authorization value is the token's getHeaderName() result, prefixed with Bearer
            // and a space.
            request2.addHeader(
                "Authorization",
                String.format(
                    "Bearer %s",
                    Arrays.copyOf(new Object[] { authTokenLocal.getHeaderName() }, 1)
                )
            );
            request2.addHeader("Braintree-Version", "2018-03-06");
            ((RetryingRequestExecutor) holder.httpClient).enqueueRequest(request2, 0, responseCallback);
            return;
        }
        responseCallback.onResult(e, null);
    }

}
