/*
 * Robolectric tests of the start-fuelling screen, which polls a paid transaction's status until
 * fuelling begins, fails or finishes. launch() registers hand-built Koin singletons and a factory
 * for the polling view model, then attaches the fragment with its transaction id and pump code
 * under the argument key "data". Requests go through a SelectBuilder proxy that only records them.
 * answer() invokes the latest one's callback with a chosen status, so each test drives the polling
 * one step at a time. The calls map keeps each proxy method's latest arguments for checking which
 * error was shown.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodePaymentsSettings;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum;
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentsStartFuelingFragmentTest {

    /**
     * An empty BaseActivity subclass for Robolectric to build as the fragment's host.
     */
    public static class Host extends BaseActivity {
    }

    /**
     * Latest arguments per proxy method name. An absent key means the method was never called,
     * which is how the tests check that no failure was shown.
     */
    private final Map<String, Object[]> calls = new HashMap<>();
    /**
     * Every two-argument SelectBuilder call, oldest first, each as the use case followed by its
     * callback.
     */
    private final List<Object[]> sent = new ArrayList<>();
    private PaymentsStartFuelingFragment fragment;

    @After
    public void tearDown() {
        // Stopping Koin lets the next launch() start a fresh context with its own module.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Recording proxy that returns a mapped answer even when it is null. Otherwise it returns
     * false for boolean, 0 for int and null for anything else, so primitive returns never receive
     * null.
     */
    private <T> T fake(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.put(m.getName(), a);
            if (answers.containsKey(m.getName())) {
                return answers.get(m.getName());
            }
            Class<?> r = m.getReturnType();
            if (r == boolean.class) {
                return false;
            }
            return r == int.class ? (Object) 0 : null;
        }));
    }

    /**
     * Registers value as a root-scope Koin singleton bound only to the given class; every lookup
     * returns that same instance.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The start of fuelling for transaction tx-9 with pump code 1234 at pump 4 of Main St. */
    private void launch() {
        Map<String, Object> flow = new HashMap<>();
        // The flow answers with the Main St station and with 4 for getMaxPumps; every other flow
        // method gets its default.
        flow.put("getSelectedMethod", new Station("st-1", null, "Main St", null, null, null, null, null, 0, 0, null, null, null, null));
        flow.put("getMaxPumps", 4);
        Module module = new Module(false);
        single(module, PaymentsView.class, fake(PaymentsView.class, flow));
        // These use cases are real but get null collaborators. SelectBuilder only records them,
        // and the tests read back their params.
        single(module, TransactionStatusUseCase.class, new TransactionStatusUseCase(null, null));
        single(module, FetchTransactionUseCase.class, new FetchTransactionUseCase(null, null));
        single(module, PaymentStateCollector.class, new PaymentStateCollector(null, null));
        single(module, UpdateStatusFlagUseCase.class, new UpdateStatusFlagUseCase(null));
        single(module, ResetSessionAction.class, new ResetSessionAction(null));
        single(module, VocPushUseCase.class, new VocPushUseCase(null));
        // With no answers, the static configuration returns false, 0 or null for every setting it
        // is asked for.
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, Collections.emptyMap()));
        single(module, InCodeConfigurationContract.class, fake(InCodeConfigurationContract.class,
                Collections.singletonMap("getInCodePaymentsSettings", new InCodePaymentsSettings(300000, 5000, "555"))));
        single(module, SelectBuilder.class, (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class},
                (p, m, a) -> a != null && a.length == 2 ? sent.add(a) : null));
        single(module, ContextBridge.class, new ContextBridge() {
            @Override
            public android.content.Context wrapContext(android.content.Context baseContext) {
                return baseContext;
            }

            @Override
            public void trackEvent(android.content.Context context, String event, String buttonName) {
            }
        });
        // The analytics object is real, but its events go into recording proxies.
        single(module, USPaymentsAnalytics.class, new USPaymentsAnalytics(fake(AnalyticsClient.class, Collections.emptyMap()),
                fake(ConfigToggle.class, Collections.emptyMap())));
        // Each lookup of UsPaymentsPollingViewModel asks USPaymentsStartFuelingFactory for a new
        // instance.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(UsPaymentsPollingViewModel.class), null,
                (scope, params) -> USPaymentsStartFuelingFactory.INSTANCE.invoke(scope, params), Kind.Factory, Collections.emptyList())));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);

        fragment = new PaymentsStartFuelingFragment();
        Bundle args = new Bundle();
        // tx-9 is the transaction that the status polling and the final fetch ask about.
        args.putSerializable("data", new StartFuelingArgs("tx-9", "1234"));
        fragment.setArguments(args);
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling lets the screen send its first status request before launch() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The answer to the last status request that the screen's polling sent. */
    @SuppressWarnings("unchecked")
    private void answer(Result<?> result) {
        ((Function1<Object, Object>) sent.get(sent.size() - 1)[1]).invoke(result);
    }

    @Test
    public void theScreenShowsThePumpCodeAndPollsItsTransactionUntilFuellingBegins() {
        launch();
        TextView subtitle = fragment.requireView().findViewById(R.id.usPaymentsStartFuelingSubtitle);
        assertEquals("Payments transaction fuelling enter code: 4", subtitle.getText().toString());
        // The first status request names tx-9 from the fragment's arguments.
        TransactionStatusUseCase status = (TransactionStatusUseCase) sent.get(sent.size() - 1)[0];
        assertEquals("tx-9", status.params);

        // Counted before the answer, so only requests sent afterwards are measured.
        int before = sent.size();
        answer(new Success<>(new TransactionStatusModel(USPaymentsTransactionStatusEnum.BEGIN_FUELING), DataStatus.REMOTE));
        // Fuelling has begun: the next status request goes out after the polling sleep.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5000));
        assertEquals(before + 1, sent.size());
        assertNull(calls.get("showPaymentFailureCode"));
    }

    @Test
    public void aFailedTransactionStopsPollingWithItsError() {
        launch();
        // answer() does not idle, so the error comes straight from the callback: FAILED maps to
        // transaction_auth_failed_error with false.
        answer(new Success<>(new TransactionStatusModel(USPaymentsTransactionStatusEnum.FAILED), DataStatus.REMOTE));
        assertArrayEquals(new Object[]{"transaction_auth_failed_error", false}, calls.get("showPaymentFailureCode"));
        int before = sent.size();
        // Once polling has stopped, ten seconds of looper time send no further status request.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10000));
        assertEquals(before, sent.size());
    }

    @Test
    public void aFinishedTransactionOutsideCanadaSetsTheStatusFlagAndFetchesTheTransaction() {
        launch();
        int before = sent.size();
        // Without any idling, the callback itself sends two requests in order: the status flag set
        // to true, then the fetch of tx-9.
        answer(new Success<>(new TransactionStatusModel(USPaymentsTransactionStatusEnum.FINISHED), DataStatus.REMOTE));
        assertEquals(Boolean.TRUE, ((UpdateStatusFlagUseCase) sent.get(before)[0]).params);
        assertEquals("tx-9", ((FetchTransactionUseCase) sent.get(before + 1)[0]).params);
        // Nothing follows those two: the polling stops after a finished transaction.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10000));
        assertEquals(before + 2, sent.size());
    }
}
