/*
 * Builds the card payment method JSON object, choosing card networks by region from a static
 * configuration. The configuration is looked up lazily through Koin the first time
 * baseCardPaymentMethod reads it, and the same instance is reused afterwards. The country checks
 * happen on each call, so the network list follows whatever isUSA and isCanada report at that
 * moment.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Lambda;

public final class GooglePayRequests implements KoinComponent {
    public static final LazyValue staticConfiguration;

    static {
        GooglePayRequests requests = new GooglePayRequests();
        // GooglePayRequests does not implement KoinScopeComponent, so the lookup always takes the
        // root scope branch of the global Koin instance.
        final class StaticConfigurationProvider extends Lambda implements ResultSupplier {
            public StaticConfigurationProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = (KoinComponent) requests;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.toKotlinClass(StaticConfigurationContract.class), null, null);
            }
        }
        // SYNCHRONIZED mode makes sure concurrent first calls resolve the configuration only once;
        // the lookup runs on the first getValue, not at class load.
        staticConfiguration = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigurationProvider());
    }

    public static JSONObject baseCardPaymentMethod(boolean allowPanOnly) throws JSONException {
        JSONObject put = new JSONObject().put("type", "CARD");
        JSONObject jSONObject = new JSONObject();
        // CRYPTOGRAM_3DS is always allowed; PAN_ONLY is added only on request, for example
        // [CRYPTOGRAM_3DS, PAN_ONLY] when allowPanOnly is true.
        JSONArray put2 = new JSONArray().put("CRYPTOGRAM_3DS");
        if (allowPanOnly) {
            put2.put("PAN_ONLY");
        }
        Preconditions3.checkNotNull(put2);
        JSONObject put3 = jSONObject.put("allowedAuthMethods", put2);
        JSONArray put4 = new JSONArray().put("JCB").put("AMEX").put("VISA").put("MASTERCARD");
        LazyValue synchronizedLazyImpl = staticConfiguration;
        // The two region checks are independent: a USA configuration yields JCB, AMEX, VISA,
        // MASTERCARD, DISCOVER, and a configuration reporting both regions would get DISCOVER and
        // INTERAC.
        if (((StaticConfigurationContract) synchronizedLazyImpl.getValue()).isUSA()) {
            put4.put("DISCOVER");
        }
        if (((StaticConfigurationContract) synchronizedLazyImpl.getValue()).isCanada()) {
            put4.put("INTERAC");
        }
        Preconditions3.checkNotNull(put4);
        // JSONObject.put returns the same object, so put3, put5 and jSONObject are one parameters
        // object filled in step by step.
        JSONObject put5 = put3.put("allowedCardNetworks", put4).put("billingAddressRequired", true);
        JSONObject put6 = new JSONObject().put("format", "MIN");
        Preconditions3.checkNotNullExpressionValue(put6, "put(...)");
        // The result has the form {type: CARD, parameters: {allowedAuthMethods,
        // allowedCardNetworks, billingAddressRequired: true, billingAddressParameters: {format:
        // MIN}}}.
        put.put("parameters", put5.put("billingAddressParameters", put6));
        return put;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
