/*
 * Serializes a request's params to JSON with Gson. The call goes through the New Relic
 * instrumentation wrapper, which the Instrumented annotation marks for that agent. A new
 * GsonBuilder is made on every call, with adapters registered for boolean, double and Date, so
 * nothing is shared or cached between calls. Only payload.requestParams is written, not the whole
 * payload.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class ResponseJsonSerializer extends AbstractHeaderProvider<P97PayWebServiceParams> {
    public final String serializeToJson(WebServiceParams<P97PayWebServiceParams> payload) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        gsonBuilder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        gsonBuilder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(gsonBuilder.create(), payload.requestParams);
        // Throws if toJson gave null, so callers always get a non-null string.
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
