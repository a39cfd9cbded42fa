package unnamed;

import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;

import java.util.Date;

/**
 * Header and body provider of PaymentApiClient's pay calls (declared nowhere; written from the
 * client's calls): the headers are AbstractHeaderProvider's, the body the params serialized the way
 * the client serializes every other body.
 */
@Instrumented
public final class PaymentRequestBuilder extends AbstractHeaderProvider<P97PayWebServiceParams> {
    public final String buildBody(WebServiceParams params) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        return GsonInstrumentation.toJson(builder.create(), params.requestParams);
    }
}
