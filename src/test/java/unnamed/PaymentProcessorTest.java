/*
 * Checks the charge request that PaymentProcessor builds for a pump authorization. A
 * StaticConfigurationContract fake is bound as a singleton in the global Koin context. The
 * processor is then built with fakes for orders, sign-in and preferences. The chargeOrder fake
 * collects each call's arguments into charged, so the request can be read back after execute.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

public class PaymentProcessorTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A fake answering each call with the given value (primitives false). */
    private static <T> T fake(Class<T> type, String method, Object value, List<Object[]> calls) {
        // Only calls to the named method are recorded and answered with value; any other method
        // returns false if it returns primitive boolean, and null otherwise.
        return type.cast(Proxy.newProxyInstance(PaymentProcessorTest.class.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getName().equals(method)) {
                calls.add(a);
                return value;
            }
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    @Test
    public void aPumpAuthorizationIsChargedForItsStoreAndPumpWithAZeroLimitSentAsNone() {
        Module module = new Module(false);
        // Whatever it is asked, this config fake answers null, or false for boolean methods, since
        // its chosen answer is null as well.
        StaticConfigurationContract config = fake(StaticConfigurationContract.class, "none", null, new ArrayList<>());
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, (scope, params) -> config,
                Kind.Singleton, Collections.emptyList())));
        // Koin is started only when no context is running, so the module loads into the current
        // one.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);

        List<Object[]> charged = new ArrayList<>();
        ChargeResponse charge = new ChargeResponse("tx-9", "1234");
        // The order fake's Success carries charge, so the emitted result can be checked against
        // it.
        PaymentProcessor authorize = new PaymentProcessor(
                fake(ItemRepository.class, "chargeOrder", new Success<>(charge, DataStatus.REMOTE), charged), null,
                fake(ContactRepository.class, "forceRefreshToken", new Success<>(new IdTokenHolder("id-token"), DataStatus.LOCAL), new ArrayList<>()),
                fake(PreferenceStore.class, "getCount", new Success<>(Boolean.TRUE, DataStatus.LOCAL), new ArrayList<>()));
        // An authorization at the pump (outdoor) with no fuelling limit.
        authorize.params = new UsPaymentsAuthorizeParams(4, "st-1", "pin-token", 0, USPaymentMethodEnum.SHELL_BRANDED, null, null, 0,
                "source-1", "session-1", null, null, false, "77002", "kount-1", 1);
        List<Object> emitted = new ArrayList<>();
        // The assertions read emitted and charged right after this call, so the fakes' answers are
        // expected to flow through within execute.
        authorize.execute(emitted::add, null);

        // The first chargeOrder call's arguments: the id token from the sign-in fake, then the
        // request.
        USPaymentsPayParams request = (USPaymentsPayParams) charged.get(0)[1];
        assertEquals("id-token", charged.get(0)[0]);
        assertEquals("st-1", request.storeId);
        assertEquals(Integer.valueOf(4), request.pumpNumber);
        // The zero limit in these params is expected to arrive as null rather than 0.
        assertNull(request.preAuthLimit);
        // Expected while the preference fake answers true to getCount.
        assertEquals("printReceipt", request.userPreference.receiptPreference);
        assertEquals("source-1", request.walletRequest.fundingPayload.paymentSourceId);
        assertEquals("kount-1", request.kountSessionId);
        assertEquals(charge, ((PaymentResult) ((Success<?>) emitted.get(0)).data).charge);
    }
}
