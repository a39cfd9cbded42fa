/*
 * Builds the headers and JSON body for a credentials request. buildAuthHeaders merges the
 * inherited defaultHeaders() with one Basic Authorization entry. serialize turns the request into
 * JSON through a Gson instance that has string-to-value adapters registered. Callers share the
 * single INSTANCE.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class CredentialsSerializer extends MarketAwareComponent<CredentialsRequest> {
    public static final CredentialsSerializer INSTANCE = new CredentialsSerializer();

    public final LinkedHashMap buildAuthHeaders(CredentialsRequest credentials) {
        // The header value is "Basic " followed by encodedCredentials exactly as stored; no
        // encoding happens here.
        return AnalyticsParams2.plus(defaultHeaders(), CapacityMath.singletonMapOf(new AnalyticsParam<>("Authorization", "Basic " + credentials.encodedCredentials)));
    }

    public static String serialize(CredentialsRequest credentials) {
        // A new builder and Gson are made on every call, so no Gson state carries over between
        // calls.
        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.registerTypeAdapter(Boolean.TYPE, StringToBooleanDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Double.TYPE, StringToDoubleDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(jsonBuilder.create(), credentials);
        // This throws if toJson returned null, so callers always get a non-null string.
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
