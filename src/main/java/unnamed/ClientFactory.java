/*
 * Builds the API client by casting the generic options to ClientOptions and passing every argument
 * to ClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ApiBase.ClientBuilder {
    @Override
    public final ApiBase.Client buildClient(Context context, Looper looper, AccountSession accountSession, Object options, ProviderRegistry providerRegistry, ResultCallback7 resultCallback7) {
        // Options of any other type make this cast throw ClassCastException.
        ClientOptions clientOptions = (ClientOptions) options;
        return new ClientImpl(context, looper, accountSession, clientOptions, providerRegistry, resultCallback7);
    }
}
