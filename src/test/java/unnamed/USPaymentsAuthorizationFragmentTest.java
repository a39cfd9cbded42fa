/*
 * Runs USPaymentsAuthorizationFragment on a BaseActivity host with hand-built Koin bindings, and
 * checks the authorization it sends and how it handles answers. The SelectBuilder fake only
 * records each two-argument call and never runs it. answer() then feeds a result to the callback
 * of the most recent call. The device data check answers at once, so resuming the step sends a
 * PaymentProcessor whose params the first test reads. Success, a refusal and an answerless error
 * each lead to a different PaymentsView call, and a refused step sends again on resume.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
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
public class USPaymentsAuthorizationFragmentTest {

    /** The payments flow's host: a BaseActivity, as the screen's navigator takes it. */
    public static class Host extends BaseActivity {
    }

    /** Calls made on the fakes, by method name. */
    private final Map<String, Object[]> calls = new HashMap<>();
    /**
     * Argument arrays of each two-argument SelectBuilder call, in order. Index 0 is the use case
     * and index 1 the callback that answer() invokes.
     */
    private final List<Object[]> sent = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A fake that records its calls and answers from the given values (else null, false or 0). */
    private <T> T fake(Class<T> type, Map<String, Object> answers) {
        // Records the arguments of each call under its method name, so a later call to the same
        // method replaces an earlier one.
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.put(m.getName(), a);
            if (answers.containsKey(m.getName())) {
                return answers.get(m.getName());
            }
            Class<?> r = m.getReturnType();
            if (r == boolean.class) {
                return false;
            }
            // Methods with no given answer return 0 for int and null for any other type.
            return r == int.class ? (Object) 0 : null;
        }));
    }

    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The authorization step of a flow with a Shell card, station st-1 and pump 4. */
    private ActivityController<Host> launch() {
        // PaymentsView answers for the flow: card, station, pump count and total. The first test
        // finds the station id, card source, method and 4 in the authorization params.
        Map<String, Object> flow = new HashMap<>();
        flow.put("getCurrentCard", new USPaymentMethodViewModel(USPaymentMethodEnum.SHELL_BRANDED, "Shell card", null, "4242", null,
                "source-1", null, 0, true, false, false, true, false, null, false, null, null, null, null, null, null));
        flow.put("getSelectedMethod", new Station("st-1", null, "Main St", null, null, null, null, null, 0, 0, null, null, null, null));
        flow.put("getMaxPumps", 4);
        flow.put("getTotal", 50.0);
        Module module = new Module(false);
        single(module, PaymentsView.class, fake(PaymentsView.class, flow));
        // These two are built with null collaborators. The screen's calls through SelectBuilder
        // never run them.
        single(module, ProfileFetchAction.class, new ProfileFetchAction(null, null));
        single(module, PaymentProcessor.class, new PaymentProcessor(null, null, null, null));
        // A two-argument call is recorded and gets add's true as its return value. Any other call
        // returns null.
        single(module, SelectBuilder.class, (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class},
                (p, m, a) -> a != null && a.length == 2 ? sent.add(a) : null));
        // Returns the context unchanged and drops tracked events.
        single(module, ContextBridge.class, new ContextBridge() {
            @Override
            public android.content.Context wrapContext(android.content.Context baseContext) {
                return baseContext;
            }

            @Override
            public void trackEvent(android.content.Context context, String event, String buttonName) {
            }
        });
        // The device data check answers at once with its session.
        single(module, SsoAuthViewModel.class, (context, callback) -> callback.onSuccess("kount-1"));
        single(module, USPaymentsAnalytics.class, new USPaymentsAnalytics(fake(AnalyticsClient.class, Collections.emptyMap()),
                fake(ConfigToggle.class, Collections.emptyMap())));
        // A factory, not a singleton, so each lookup builds a new view model through
        // UsPaymentsAuthorizationFactory.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(PaymentsAuthorizationViewModel.class), null,
                (scope, params) -> UsPaymentsAuthorizationFactory.INSTANCE.invoke(scope, params), Kind.Factory, Collections.emptyList())));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // Loaded with overriding allowed, so a test's bindings replace any left from earlier
        // registration.
        GlobalContext.INSTANCE.loadKoinModules(module, true);

        USPaymentsAuthorizationFragment fragment = new USPaymentsAuthorizationFragment();
        Bundle args = new Bundle();
        // The screen's arguments under the key "data". The first test finds "pin-token" and
        // "session-1" in the authorization params.
        args.putSerializable("data", new USPaymentAuthorizationData(null, "pin-token", null, "session-1", "77002"));
        fragment.setArguments(args);
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        // The activity is already resumed by setup(), so commitNow brings the fragment up to
        // resumed, and that resume sends the authorization.
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return controller;
    }

    /** The screen's answer to the authorize request it sent. */
    @SuppressWarnings("unchecked")
    private void answer(Result<?> result) {
        ((Function1<Object, Object>) sent.get(sent.size() - 1)[1]).invoke(result);
    }

    @Test
    public void aResumedStepAuthorizesThePumpAndAnAuthorizedPumpGoesOnToFuelling() {
        launch();
        // The device check ran, then the pump's authorization went out with the flow's data.
        PaymentProcessor authorize = (PaymentProcessor) sent.get(sent.size() - 1)[0];
        // The recorded use case carries its params, so what the screen sent is read without
        // running it.
        UsPaymentsAuthorizeParams params = (UsPaymentsAuthorizeParams) authorize.params;
        assertEquals(Integer.valueOf(4), params.pumpNumber);
        assertEquals("st-1", params.storeId);
        assertEquals(USPaymentMethodEnum.SHELL_BRANDED, params.paymentMethod);
        assertEquals("source-1", params.paymentSourceId);
        assertEquals("kount-1", params.kountSessionId);
        assertEquals("session-1", params.sessionId);
        assertEquals("pin-token", params.pinToken);
        // The authorization goes out marked as outdoor.
        assertTrue(params.outdoor);

        // An authorized charge: showStartFueling gets the charge response's two strings in order.
        answer(new Success<>(new PaymentResult(null, new ChargeResponse("tx-9", "1234"), 1), DataStatus.REMOTE));
        assertArrayEquals(new Object[]{"tx-9", "1234"}, calls.get("showStartFueling"));
    }

    /** The payments back end's refusal (PaymentRepository.chargeOrder's Failure) shows the error of its key. */
    @Test
    public void aRefusedAuthorizationShowsItsErrorCode() {
        launch();
        // A refusal shows its error key, with false as the second argument.
        answer(new Failure<>(new ErrorTriple("transaction_auth_failed_error", null, "Validation")));
        assertArrayEquals(new Object[]{"transaction_auth_failed_error", false}, calls.get("showPaymentFailureCode"));
    }

    /** A charge that failed without an answer (an ErrorResult with no message) shows the unknown error. */
    @Test
    public void anAuthorizationWithoutAnAnswerShowsTheUnknownError() {
        launch();
        // An ErrorResult without a message falls back to the "unknown_error" key.
        answer(new ErrorResult<>(new java.io.IOException("no answer"), null, ErrorStatus.UNKNOWN));
        assertArrayEquals(new Object[]{"unknown_error", false}, calls.get("showPaymentFailureCode"));
    }

    /** A refused authorization can be tried again: the step resumed sends the pump's authorization once more. */
    @Test
    public void aRefusedAuthorizationIsSentAgainWhenTheStepResumes() {
        ActivityController<Host> controller = launch();
        answer(new Failure<>(new ErrorTriple("transaction_auth_failed_error", null, "Validation")));
        int before = sent.size();
        // Pausing and resuming the activity resumes the step again.
        controller.pause().resume();
        // Exactly one more call, and it is the authorization again.
        assertEquals(before + 1, sent.size());
        assertTrue(sent.get(sent.size() - 1)[0] instanceof PaymentProcessor);
    }
}
