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
public final class JsonBodySerializer extends MarketAwareComponent<SsoCheckEmailWebServiceRemoteParams> {

    /**
     * Shared single instance.
     */
    public static final JsonBodySerializer instance = new JsonBodySerializer();

    /**
     * Builds the request headers with basic authorization.
     *
     * @return The request headers.
     */
    public final LinkedHashMap buildAuthHeaders(final SsoCheckEmailWebServiceRemoteParams p1) {
        Map headers = defaultHeaders();
        // The public token is placed as is after "Basic ".
        String authorization = "Basic " + p1.publicToken;
        // The authorization entry is added to the defaults; a default Authorization key would be
        // replaced.
        return (LinkedHashMap) kotlin.collections.MapsKt.plus(headers, CapacityMath.singletonMapOf(new AnalyticsParam<>("Authorization", authorization)));
    }


    /**
     * Serializes the body to send.
     *
     * @param p1 The parameters to serialize.
     * @return The json to send as string.
     */
    public static String serialize(SsoCheckEmailWebServiceRemoteParams p1) {
        // A fresh builder per call, so no configuration is shared between calls.
        GsonBuilder builder = new GsonBuilder();
        LoyaltyDateAdapterFactory exclusionStrategy = new LoyaltyDateAdapterFactory();
        // Adds the exclusion strategy to a copy of the builder's excluder.
        builder.addSerializationExclusionStrategy(exclusionStrategy);
        // String-to-value deserializers only affect parsing; toJson below does not use them.
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        // Routed through the New Relic wrapper so the serialization is instrumented.
        String json = GsonInstrumentation.toJson(builder.create(), p1);
        Preconditions3.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
