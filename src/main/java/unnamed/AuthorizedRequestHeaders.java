/*
 * Base for remote repositories whose requests carry SSO parameters. It turns those parameters into
 * JSON with a Gson configured for string-to-boolean, string-to-double and string-to-date
 * conversion. It also builds the two request headers: a market language tag and a bearer token.
 * The language tag comes from a contract object that is looked up through the dependency container
 * on first use and reused for every later header build.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

@Instrumented
public abstract class AuthorizedRequestHeaders<T extends BaseSsoParams> extends BaseRemoteRepository<T> {

    /**
     * Resolved under a lock the first time getValue is called; the resolver receives this
     * repository as its container component.
     */
    public final LazyValue languageTagContract = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageTagResolver(this));

    public static String toJson(BaseSsoParams params) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        // A new Gson is built on every call, and serialisation goes through the instrumentation
        // wrapper instead of calling Gson directly.
        String json = GsonInstrumentation.toJson(builder.create(), params);
        Preconditions3.checkExpression(json, "toJson(...)");
        return json;
    }

    public final Map<String, String> buildHeaders(T params) {
        // The Authorization value is the access token prefixed with the scheme, for example token
        // abc gives "Bearer abc".
        return AnalyticsParams2.mapOf(new AnalyticsParam<>("x-sso-market", ((LanguageMarketTagContract) languageTagContract.getValue()).getLanguageTag()), new AnalyticsParam<>("Authorization", "Bearer " + params.accessToken));
    }
}
