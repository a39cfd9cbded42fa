package unnamed;

import com.google.gson.GsonBuilder;

import com.google.gson.internal.Excluder;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

@Instrumented
public final class AuthRequestMapper extends MarketAwareComponent<AccessProfileParams> {
    public static final AuthRequestMapper INSTANCE = new AuthRequestMapper();

    /**
     * Builds Gson with an extra exclusion strategy and custom adapters for boolean, double and
     * Date.
     */
    public static String toJsonString(AccessProfileParams input) {
        GsonBuilder builder = new GsonBuilder();
        SerializationExclusionStrategy exclusionStrategy = new SerializationExclusionStrategy();
        builder.addSerializationExclusionStrategy(exclusionStrategy);
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        // Serialization goes through the instrumentation wrapper so it is monitored.
        String json = GsonInstrumentation.toJson(builder.create(), input);
        return json;
    }

    /**
     * Adds the bearer token and a no-cache directive to the default headers.
     */
    public final LinkedHashMap buildAuthHeaders(AccessProfileParams input) {
        Map headers = defaultHeaders();
        AnalyticsParam[] params = new AnalyticsParam[2];
        // A null token produces the literal text "Bearer null".
        String authorization = "Bearer " + input.accessToken;
        params[0] = new AnalyticsParam<>("Authorization", authorization);
        params[1] = new AnalyticsParam<>("Cache-Control", "no-cache");
        // The added headers are merged on top of the defaults and replace any entry with the same
        // key.
        return AnalyticsParams2.plus(headers, AnalyticsParams2.toMap(params));
    }
}
