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
public final class LoyaltyJsonSerializer extends MarketAwareComponent<LoyaltyAuthRequest> {
    public static final LoyaltyJsonSerializer instance = new LoyaltyJsonSerializer();

    public static String toJson3(LoyaltyAuthRequest loyaltyAuthRequest) {
        GsonBuilder jsonBuilder = new GsonBuilder();
        LoyaltyDateAdapterFactory loyaltyDateAdapterFactory = new LoyaltyDateAdapterFactory();
        jsonBuilder.addSerializationExclusionStrategy(loyaltyDateAdapterFactory);
        // These adapters accept strings where booleans, doubles and dates are expected. Each one
        // replaces any earlier adapter for the same type.
        jsonBuilder.registerTypeAdapter(Boolean.TYPE, StringToBooleanDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Double.TYPE, StringToDoubleDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        // Serialization goes through the New Relic instrumentation wrapper so it is monitored.
        return GsonInstrumentation.toJson(jsonBuilder.create(), loyaltyAuthRequest);
    }

    public final LinkedHashMap authHeaders(LoyaltyAuthRequest loyaltyAuthRequest) {
        // Authorization is added on top of the default headers; if a default Authorization header
        // exists, this value takes its place.
        Map defaultHeaders = defaultHeaders();
        // The credentials value is inserted as is after the Basic prefix; it is not encoded here.
        String authorization = "Basic " + loyaltyAuthRequest.credentials;
        return MapMerger.plus(defaultHeaders, MapFactory.mapOf(new AnalyticsParam<>("Authorization", authorization)));
    }
}
