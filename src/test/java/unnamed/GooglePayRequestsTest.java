/*
 * Binds a StaticConfigurationContract proxy into a Koin module and starts global Koin if none is
 * running. The proxy answers isUSA with true, other boolean methods with false and everything else
 * with null. The test then reads the card payment method JSON built by GooglePayRequests. With the
 * US config, the networks include DISCOVER and the auth methods add PAN_ONLY only when true is
 * passed. The module is unloaded after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import java.lang.reflect.Proxy;
import java.util.Collections;
import kotlin.jvm.JvmClassMappingKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public class GooglePayRequestsTest {

    /**
     * false: the module's definitions are not created at start.
     */
    private final Module module = new Module(false);

    private void usMarket() {
        StaticConfigurationContract config = (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class},
                (proxy, method, args) -> method.getName().equals("isUSA") ? Boolean.TRUE
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        // Registers the config as a root-scope singleton keyed by StaticConfigurationContract's
        // Kotlin class, so a lookup of that type resolves it.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, (scope, params) -> config,
                Kind.Singleton, Collections.emptyList())));
        // Starts an empty Koin only when none is running, so the load below always has a context.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // true allows this definition to override an existing StaticConfigurationContract binding.
        GlobalContext.INSTANCE.loadKoinModules(module, true);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.unloadKoinModules(module);
    }

    @Test
    public void usCardsAddDiscoverAndPanOnlyOnlyWhenAllowed() throws Exception {
        usMarket();
        JSONObject withPan = GooglePayRequests.baseCardPaymentMethod(true).getJSONObject("parameters");
        JSONObject tokenOnly = GooglePayRequests.baseCardPaymentMethod(false).getJSONObject("parameters");

        // The lists are compared as serialized JSON text, so their order matters too.
        assertEquals("[\"JCB\",\"AMEX\",\"VISA\",\"MASTERCARD\",\"DISCOVER\"]", withPan.getJSONArray("allowedCardNetworks").toString());
        assertEquals("[\"CRYPTOGRAM_3DS\",\"PAN_ONLY\"]", withPan.getJSONArray("allowedAuthMethods").toString());
        assertEquals("[\"CRYPTOGRAM_3DS\"]", tokenOnly.getJSONArray("allowedAuthMethods").toString());
    }
}
