/*
 * Builds the headers and JSON body for an SSO verification OTP request. buildAuthHeaders merges
 * the inherited getHeaders() with a Basic Authorization entry built from the request's
 * publicToken. serialize writes the request to JSON with an exclusion strategy and string-to-value
 * adapters registered. Callers share the single INSTANCE.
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
public final class ExcludingCredentialsSerializer extends MarketRequestHeaders<SsoSendVerificationOtpRemoteParams> {
    public static final ExcludingCredentialsSerializer INSTANCE = new ExcludingCredentialsSerializer();

    public final LinkedHashMap buildAuthHeaders(SsoSendVerificationOtpRemoteParams credentials) {
        // The header value is "Basic " followed by publicToken as stored, with no encoding applied
        // here.
        return AnalyticsParams2.plus(getHeaders(), CapacityMath.singletonMapOf(new AnalyticsParam<>("Authorization", "Basic " + credentials.publicToken)));
    }

    public static String serialize(SsoSendVerificationOtpRemoteParams value) {
        GsonBuilder jsonBuilder = new GsonBuilder();
        // The factory serves as the exclusion strategy, so that class alone decides which fields
        // are left out of the JSON.
        LoyaltyDateAdapterFactory factory = new LoyaltyDateAdapterFactory();
        // Applied on serialization only
        jsonBuilder.addSerializationExclusionStrategy(factory);
        // Adapters are registered for primitive boolean, primitive double and Date. The order of
        // registration does not matter because each targets a different type.
        jsonBuilder.registerTypeAdapter(Boolean.TYPE, StringToBooleanDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Double.TYPE, StringToDoubleDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        // A fresh Gson is built on each call, and a null result fails the check below.
        String json = GsonInstrumentation.toJson(jsonBuilder.create(), value);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
