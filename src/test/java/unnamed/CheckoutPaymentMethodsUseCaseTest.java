/*
 * JUnit tests of CheckoutPaymentMethodsUseCase, built with three repository proxies, with its Koin
 * lookups answered by singletons registered through Koin's low-level definition API. run() lists
 * the user's methods as an E_GIFT card, PAYPAL and GOOGLE_PAY, and gives the remote Payments
 * config the attachable kinds under test. It then executes the use case, collecting emissions into
 * emitted, and reads the TransactionStatus from the first Success. The tests check which methods
 * stay in paymentMethods and which appear in attachablePaymentMethods.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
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

public class CheckoutPaymentMethodsUseCaseTest {

    private static final PaymentMethodDto GIFT = method(USPaymentMethodEnum.E_GIFT, "g-1");
    private static final PaymentMethodDto PAYPAL = method(USPaymentMethodEnum.PAYPAL, "p-1");
    /**
     * GOOGLE is built directly with no card object, unlike GIFT and PAYPAL, which get a card
     * carrying a source id through method().
     */
    private static final PaymentMethodDto GOOGLE = new PaymentMethodDto(USPaymentMethodEnum.GOOGLE_PAY, true, null, null, 3);

    private final List<Object> emitted = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static PaymentMethodDto method(USPaymentMethodEnum kind, String sourceId) {
        return new PaymentMethodDto(kind, true, null, new PaymentCardDto(sourceId, null, null, null, null, true, null, null, null, null, null), 1);
    }

    /**
     * This proxy returns answer only for the method with the given name. Any other call returns
     * Boolean.FALSE for a primitive boolean return and null otherwise.
     */
    private static <T> T fake(Class<T> type, String method, Object answer) {
        return type.cast(Proxy.newProxyInstance(CheckoutPaymentMethodsUseCaseTest.class.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getName().equals(method) ? answer : m.getReturnType() == boolean.class ? Boolean.FALSE : null));
    }

    /**
     * Registers value under T's Kotlin class in the root scope as a Kind.Singleton definition
     * whose factory always returns value. This lets the use case resolve it through GlobalContext.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The user's eGift card, PayPal and Google Pay, with the attachable kinds the remote config lists. */
    private TransactionStatus run(List<String> attachable, boolean googlePayReady) {
        Module module = new Module(false);
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, "", null));
        single(module, DynamicConfigurationContract.class, fake(DynamicConfigurationContract.class, "getPayments",
                new Payments(false, Collections.emptyList(), 0, "", null, null, attachable, Collections.emptyList(), null, false, null, null)));
        single(module, ConfigToggle.class, fake(ConfigToggle.class, "", null));
        // Koin is started only when no container is running, because a second start throws.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);
        CheckoutPaymentMethodsUseCase useCase = new CheckoutPaymentMethodsUseCase(
                fake(ContactRepository.class, "forceRefreshToken", new Success<>(new IdTokenHolder("t-1"), DataStatus.REMOTE)),
                fake(ItemRepository.class, "fetchPaymentMethodsByPolicy", new Success<>(Arrays.asList(GIFT, PAYPAL, GOOGLE), DataStatus.REMOTE)),
                fake(BalanceRepository.class, "checkStatus", new Success<>(googlePayReady, DataStatus.LOCAL)));
        useCase.params = new GetFundingAccountsParams(null, DataPolicy.REMOTE, 6);
        useCase.execute(emitted::add, null);
        // The cast assumes that the first emission is a Success. An error emitted first would fail
        // here with a ClassCastException.
        return (TransactionStatus) ((Success<?>) emitted.get(0)).data;
    }

    @Test
    public void aLinkedPayPalIsNoLongerOfferedAndAnEGiftCardPaysWhenTheConfigListsEGift() {
        TransactionStatus status = run(Arrays.asList("paypal", "prepaid_closed_loop"), false);

        // With "prepaid_closed_loop" in the config, GIFT stays beside PAYPAL. GOOGLE is absent in
        // this run, where checkStatus answers false.
        assertEquals(Arrays.asList(GIFT, PAYPAL), status.paymentMethods);
        // assertEquals compares by equals, so this passes only if PaymentMethodDto equality
        // matches a fresh E_GIFT entry without a card, not by identity.
        assertEquals(Collections.singletonList(new PaymentMethodDto(USPaymentMethodEnum.E_GIFT, true, null, null, 1)), status.attachablePaymentMethods);
    }

    @Test
    public void withoutEGiftInTheConfigTheCardCantPayAndGooglePayPaysOnlyWhenReady() {
        TransactionStatus status = run(Collections.singletonList("paypal"), true);

        // Without "prepaid_closed_loop", GIFT drops out, GOOGLE joins because checkStatus answers
        // true, and nothing is attachable.
        assertEquals(Arrays.asList(PAYPAL, GOOGLE), status.paymentMethods);
        assertEquals(Collections.emptyList(), status.attachablePaymentMethods);
    }
}
