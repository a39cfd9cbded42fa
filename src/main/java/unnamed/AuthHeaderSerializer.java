/*
 * Serializes change-password parameters to JSON and builds the HTTP headers for that request.
 * toJson2 sets up a new Gson builder with adapters for primitive boolean, primitive double and
 * Date, then serializes through the instrumentation wrapper's toJson. authHeaders takes the
 * inherited default headers and adds an Authorization entry built from the parameters' access
 * token.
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
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class AuthHeaderSerializer extends MarketAwareComponent<SsoChangePasswordParams>
{
    public static final AuthHeaderSerializer INSTANCE;

    static {
        INSTANCE = new AuthHeaderSerializer();
    }

    public static String toJson2(final SsoChangePasswordParams ssoChangePasswordParams) {
        // A new builder and Gson instance are made on every call, so calls share no serializer
        // state.
        final GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.registerTypeAdapter(Boolean.TYPE, StringToBooleanDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Double.TYPE, StringToDoubleDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        final String json = GsonInstrumentation.toJson(jsonBuilder.create(), (Object) ssoChangePasswordParams);
        // Throws if the serializer returned null, so callers always receive a non-null string.
        Intrinsics.checkNotNullExpressionValue((Object)json, "toJson(...)");
        return json;
    }

    public final LinkedHashMap authHeaders(final SsoChangePasswordParams ssoChangePasswordParams) {
        final Map defaultHeaders = this.defaultHeaders();
        final StringBuilder sb = new StringBuilder();
        // The header value is the prefix plus the token, e.g. token abc123 gives "Bearer abc123";
        // a null token is appended as the text null.
        sb.append("Bearer ");
        sb.append(ssoChangePasswordParams.accessToken);
        // Merges the default headers with a one-entry map that holds the Authorization pair.
        return AnalyticsParams2.plus(defaultHeaders, CapacityMath.singletonMapOf(new AnalyticsParam("Authorization", sb.toString())));
    }
}
