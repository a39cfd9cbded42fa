package unnamed;

import com.google.gson.GsonBuilder;

import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.LinkedHashMap;

@Instrumented
public final class SsoExchangeSerializer extends MarketRequestHeaders<SsoExchangeRequest> {
    public static final SsoExchangeSerializer INSTANCE = new SsoExchangeSerializer();

    /**
     * Builds a new builder for every call with string-tolerant adapters for booleans, doubles and
     * dates, then serializes.
     */
    public static String serialize(SsoExchangeRequest ssoExchangeRequest) {
        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.registerTypeAdapter(Boolean.TYPE, StringToBooleanDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Double.TYPE, StringToDoubleDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(jsonBuilder.create(), ssoExchangeRequest);
        Preconditions3.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    /**
     * Adds the Authorization header carrying the request token to the shared headers; the same key
     * here replaces any earlier value.
     */
    public final LinkedHashMap authHeaders(SsoExchangeRequest ssoExchangeRequest) {
        return AnalyticsParams2.plus(getHeaders(), CapacityMath.singletonMapOf(new AnalyticsParam<>("Authorization", ssoExchangeRequest.token)));
    }
}
