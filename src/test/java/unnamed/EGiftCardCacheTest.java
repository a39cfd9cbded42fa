/*
 * Registers a StaticConfigurationContract in the global Koin context whose USPayments carries an
 * eGift configuration. Its second value is the cache interval in seconds. An EGiftCardCache is
 * built after that, then stores a balance under an id, and hasItem and getItem are checked.
 * tearDown unloads only this test's module and leaves the Koin context running.
 * cacheIntervalSeconds therefore starts a context only when none exists.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.EGiftCardConfiguration;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import java.lang.reflect.Proxy;
import java.util.Collections;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public class EGiftCardCacheTest {

    /**
     * JUnit creates a new test instance for each test, so every test registers and later unloads
     * its own module.
     */
    private final Module module = new Module(false);

    private void cacheIntervalSeconds(int seconds) {
        USPayments usPayments = new USPayments(null, null, null, null, new CurrencyData("$", "USD", 0), true, null, null,
                false, null, null, new EGiftCardConfiguration(5.0, seconds, null));
        // Methods other than getUsPayments return FALSE when their return type is primitive
        // boolean, because a proxy returning null there throws NullPointerException on unboxing;
        // all other methods return null.
        StaticConfigurationContract config = (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class},
                (proxy, method, args) -> method.getName().equals("getUsPayments") ? usPayments
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, (scope, params) -> config,
                Kind.Singleton, Collections.emptyList())));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // Overriding is allowed, so a definition left behind by an earlier module cannot block
        // this one.
        GlobalContext.INSTANCE.loadKoinModules(module, true);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.unloadKoinModules(module);
    }

    private static USPaymentBalancePaymentSourceEntity card() {
        return new USPaymentBalancePaymentSourceEntity(25.0);
    }

    @Test
    public void aBalanceStaysFreshForTheConfiguredIntervalAndAMissingOneNever() {
        // Sixty seconds is far longer than the test runs, so the stored balance is still fresh
        // when it is checked.
        cacheIntervalSeconds(60);
        EGiftCardCache cache = new EGiftCardCache();
        USPaymentBalancePaymentSourceEntity card = card();
        cache.setItem(7, card);

        assertTrue(cache.hasItem(7));
        assertSame(card, cache.getItem(7));
        // Id 8 was never stored, so it is neither fresh nor returned.
        assertFalse(cache.hasItem(8));
        assertNull(cache.getItem(8));
    }

    @Test
    public void withoutAnIntervalAStoredBalanceIsStaleButStillReturned() throws Exception {
        // With an interval of zero, a stored balance stops being fresh once any time has passed.
        cacheIntervalSeconds(0);
        EGiftCardCache cache = new EGiftCardCache();
        USPaymentBalancePaymentSourceEntity card = card();
        cache.setItem(7, card);
        // Sleeping a few milliseconds moves the clock past the moment of storing, so the zero
        // interval has surely expired.
        Thread.sleep(5);

        assertFalse(cache.hasItem(7));
        // An expired balance is still returned by getItem; only hasItem reports it as stale.
        assertSame(card, cache.getItem(7));
    }
}
