package unnamed;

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
        JsonBuilder jsonBuilder = new JsonBuilder();
        // The string-to-value adapters are registered before build(), so the built serializer
        // includes them.
        jsonBuilder.registerAdapter(Boolean.TYPE, StringToBooleanDeserializer.INSTANCE);
        jsonBuilder.registerAdapter(Double.TYPE, StringToDoubleDeserializer.INSTANCE);
        jsonBuilder.registerAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(jsonBuilder.build(), values);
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
