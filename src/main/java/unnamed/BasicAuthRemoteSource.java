package unnamed;

import com.google.gson.GsonBuilder;

import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Converts credentials to JSON and prepends a Basic Authorization header to the inherited request
 * headers.
 */
@Instrumented
public final class BasicAuthRemoteSource extends MarketRequestHeaders<BasicAuthCredentials> {
    public static final BasicAuthRemoteSource INSTANCE = new BasicAuthRemoteSource();

    public static String toJsonString(BasicAuthCredentials values) {
        GsonBuilder jsonBuilder = new GsonBuilder();
        // The string-to-value adapters are registered before build(), so the built serializer
        // includes them.
        jsonBuilder.registerTypeAdapter(Boolean.TYPE, StringToBooleanDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Double.TYPE, StringToDoubleDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(jsonBuilder.create(), values);
        return json;
    }

    /**
     * The Authorization value is "Basic " followed by credentials.encoded as it stands; no
     * encoding happens here.
     */
    public final LinkedHashMap basicAuthHeaders(BasicAuthCredentials credentials) {
        // The result is the inherited headers plus Authorization, which replaces any Authorization
        // already in getHeaders().
        return AnalyticsParams2.plus(getHeaders(), CapacityMath.singletonMapOf(new AnalyticsParam("Authorization", "Basic " + credentials.encoded)));
    }
}
