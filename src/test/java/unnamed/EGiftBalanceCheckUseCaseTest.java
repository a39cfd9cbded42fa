package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.EGiftCardConfiguration;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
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

/**
 * Runs EGiftBalanceCheckUseCase over proxy repositories. Before each run, a
 * StaticConfigurationContract singleton is registered in the global Koin context; its USPayments
 * holds an eGift configuration with a minimum of 10. execute is called with a collecting callback,
 * and check returns the last result emitted. emitted and asked keep growing across several check
 * calls within one test, so the assertions always read the newest entry. tearDown stops Koin after
 * each test.
 */
public class EGiftBalanceCheckUseCaseTest {

    /**
     * Every value the use case emits, across all check calls in the test.
     */
    private final List<Object> emitted = new ArrayList<>();
    /**
     * The argument arrays of each getPaymentSource call, kept so the id that reached the
     * repository can be checked.
     */
    private final List<Object[]> asked = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds a proxy that answers only the named method with the given value and returns null for
     * every other method. Calls to getPaymentSource also record their arguments.
     */
    private <T> T fake(Class<T> type, String method, Object answer) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getName().equals(method)) {
                if (m.getName().equals("getPaymentSource")) {
                    asked.add(a);
                }
                return answer;
            }
            return null;
        }));
    }

    /** The balance check of eGift card 42 holding 12.5, with a configured minimum of 10. */
    private Object check(String sourceId) {
        // The eGift configuration's first value, 10.0, is the minimum balance that the 12.5 card
        // is compared against.
        USPayments payments = new USPayments(null, null, null, null, new CurrencyData("$", "USD", 0), true, null, null, false, null, null,
                new EGiftCardConfiguration(10.0, 60, null));
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null,
                (scope, params) -> fake(StaticConfigurationContract.class, "getUsPayments", payments), Kind.Singleton, Collections.emptyList())));
        // A context is started only when none exists, so a second check in the same test reuses
        // it.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // Overriding is allowed, so loading the module again in a later check replaces the earlier
        // configuration definition instead of failing.
        GlobalContext.INSTANCE.loadKoinModules(module, true);
        EGiftBalanceCheckUseCase useCase = new EGiftBalanceCheckUseCase(
                fake(ContactRepository.class, "forceRefreshToken", new Success<>(new IdTokenHolder("t-1"), DataStatus.REMOTE)),
                fake(ItemRepository.class, "getPaymentSource", new Success<>(new BalancePaymentSourceModel(12.5), DataStatus.REMOTE)));
        // The card id is set as params before execute, which reads it.
        useCase.params = new GetBalanceParams(sourceId);
        useCase.execute(emitted::add, null);
        return emitted.get(emitted.size() - 1);
    }

    @Test
    public void aBalanceOverTheMinimumIsEnoughAndANonNumericIdIsAnError() {
        // 12.5 is at or above the minimum of 10, so the balance counts as SUFFICIENT_FUNDS.
        BalanceCheckResult result = (BalanceCheckResult) ((Success<?>) check("42")).data;

        assertEquals(12.5, result.amount, 0.0);
        assertEquals(USPaymentsBalanceState.SUFFICIENT_FUNDS, result.balanceState);
        // The string "42" reached the payment source call as the integer 42.
        assertEquals(42, asked.get(asked.size() - 1)[0]);
        // "gift-42" can't be read as a number, so the last emitted result is not a Success.
        assertTrue(!(check("gift-42") instanceof Success));
    }
}
