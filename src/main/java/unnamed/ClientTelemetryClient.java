/*
 * Defines a service API client whose API spec is created once, statically, from a new client token
 * and client factory, and registered under the "ClientTelemetry.API" name.
 */
package unnamed;

import android.content.Context;

public final class ClientTelemetryClient extends ServiceApiClient {

    public static final ServiceApiSpec API;

    static {
        // A new token is created each time the class initialises, which gives this API its own key
        // object.
        ServiceApiSpec.ClientToken clientKey = new ServiceApiSpec.ClientToken<>();
        ClientFactory clientFactory = new ClientFactory();
        API = new ServiceApiSpec<>("ClientTelemetry.API", clientFactory, clientKey);
    }

    /**
     * Passes all configuration unchanged to the base client, and adds no state of its own.
     */
    public ClientTelemetryClient(Context context, ServiceApiSpec api, ServiceApiSpec.Options options, ServiceApiClient.Settings settings) {
        super(context, api, options, settings);
    }
}
