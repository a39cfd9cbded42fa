/*
 * Robolectric tests of the indoor QR payment step. Its presenter comes from UsPaymentsQrFactory,
 * and every other dependency is registered by hand as a Koin singleton. launch() builds the
 * module, attaches the fragment with its authorization data to a themed Host, and idles the main
 * looper so the device check and the payment request run. The SelectBuilder proxy records each
 * two-argument request in sent without running it. answer() invokes the last request's callback
 * with a chosen result, and calls keeps the latest arguments of each proxy method for assertions.
 * The tests walk from the payment request through the authorization to the status polling and how
 * it ends.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodePaymentsSettings;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum;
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
public class PaymentsQrFragmentTest {

    /**
     * An empty subclass that Robolectric builds as the fragment's host activity.
     */
    public static class Host extends BaseActivity {
    }

    /**
     * Latest arguments per method name across the recording proxies. A later call with the same
     * name replaces the earlier one, and a call without arguments stores null.
     */
    private final Map<String, Object[]> calls = new HashMap<>();
    /**
     * Requests in the order the step sent them, each as the use case followed by its result
     * callback.
     */
    private final List<Object[]> sent = new ArrayList<>();
    private PaymentsQrFragment fragment;

    @After
    public void tearDown() {
        // Cancels the view model's polling timer when the fragment got that far, so its timer does
        // not keep firing after the test.
        if (fragment != null && fragment.isAdded() && fragment.getViewModel().pollingTimer != null) {
            fragment.getViewModel().pollingTimer.cancel();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Proxy for an interface that records each call in calls and returns the answer mapped to the
     * method's name. Because containsKey is checked, a mapped answer is returned even when it is
     * null.
     */
    private <T> T fake(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.put(m.getName(), a);
            if (answers.containsKey(m.getName())) {
                return answers.get(m.getName());
            }
            // Unmapped methods get false for boolean and 0 for int, because the proxy cannot unbox
            // null into a primitive return; any other type gets null.
            Class<?> r = m.getReturnType();
            if (r == boolean.class) {
                return false;
            }
            return r == int.class ? (Object) 0 : null;
        }));
    }

    /**
     * Registers value as a root-scope singleton bound only to the given class, the Java form of
     * Koin's single { value }. The definition ignores scope and parameters and returns the same
     * instance on every lookup.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The QR step of an indoor payment with a Shell card, in the US. */
    private void launch() {
        // The flow's current card is a branded card with the pin flag set. Its type and "source-1"
        // show up again in the authorization request.
        Map<String, Object> flow = new HashMap<>();
        flow.put("getCurrentCard", new USPaymentMethodViewModel(USPaymentMethodEnum.SHELL_BRANDED, "Shell card", null, "4242", null,
                "source-1", null, 0, true, false, false, true, false, null, false, null, null, null, null, null, null));
        Module module = new Module(false);
        single(module, PaymentsView.class, fake(PaymentsView.class, flow));
        // These use cases are real but get null collaborators. That is enough here, because
        // SelectBuilder only records them and the tests read back their params.
        single(module, PaymentProcessor.class, new PaymentProcessor(null, null, null, null));
        single(module, TransactionStatusUseCase.class, new TransactionStatusUseCase(null, null));
        single(module, FetchTransactionUseCase.class, new FetchTransactionUseCase(null, null));
        single(module, PaymentStateCollector.class, new PaymentStateCollector(null, null));
        single(module, UpdateStatusFlagUseCase.class, new UpdateStatusFlagUseCase(null));
        single(module, ProfileFetchAction.class, new ProfileFetchAction(null, null));
        single(module, ResetSessionAction.class, new ResetSessionAction(null));
        // Some types are bound to an instance of another class, such as LoyaltyUseCase to a
        // StationAmenitiesLookup. Each of these resolves only by the bound type.
        single(module, LoyaltyUseCase.class, new StationAmenitiesLookup(null, null));
        single(module, LanguageDataSource.class, new LanguageDataSource(null));
        single(module, AirMilesUseCase.class, new AirmilesAuthCoordinator(null, null, null));
        single(module, TimeoutInteractor.class, new CaaMembershipCheck(null));
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, Collections.emptyMap()));
        single(module, InCodeConfigurationContract.class, fake(InCodeConfigurationContract.class,
                Collections.singletonMap("getInCodePaymentsSettings", new InCodePaymentsSettings(300000, 5000, "555"))));
        single(module, SelectBuilder.class, (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class},
                (p, m, a) -> a != null && a.length == 2 ? sent.add(a) : null));
        // wrapContext leaves the activity's context as it is, and trackEvent drops the event.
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
        // The presenter is a factory: each lookup asks UsPaymentsQrFactory for a new one built
        // from the singletons above.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(PaymentPresenter.class), null,
                (scope, params) -> UsPaymentsQrFactory.INSTANCE.invoke(scope, params), Kind.Factory, Collections.emptyList())));
        // tearDown stops Koin after every test, so each launch() finds no context and starts one.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);

        fragment = new PaymentsQrFragment();
        Bundle args = new Bundle();
        // The "data" argument carries the pin token, session id and zip code that the
        // authorization request must carry.
        args.putSerializable("data", new USPaymentAuthorizationData(null, "pin-token", null, "session-1", "77002"));
        fragment.setArguments(args);
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs the work posted during start-up, so the device check has answered and the
        // payment request is in sent when launch() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The answer to the last request that the step sent. */
    @SuppressWarnings("unchecked")
    private void answer(Result<?> result) {
        ((Function1<Object, Object>) sent.get(sent.size() - 1)[1]).invoke(result);
        // Idles the looper so that whatever the callback posts to the main thread runs before the
        // caller asserts. answer() needs at least one recorded request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The payment is authorized with code 482913 for transaction tx-7. */
    private void authorize() {
        // Answers the payment request with pay-inside params holding the QR code and the
        // transaction id that the polling then asks about.
        answer(new Success<>(new PaymentResult(new UsPaymentsPayInsideParams("482913", "tx-7"), null, 2), DataStatus.REMOTE));
    }

    @Test
    public void theStepPaysInsideShowsTheCodeAndPollsItsTransaction() {
        launch();
        // The device check ran, then the payment went out with the flow's data.
        UsPaymentsAuthorizeParams params = (UsPaymentsAuthorizeParams) ((PaymentProcessor) sent.get(sent.size() - 1)[0]).params;
        assertEquals(USPaymentMethodEnum.SHELL_BRANDED, params.paymentMethod);
        assertEquals("source-1", params.paymentSourceId);
        assertEquals("pin-token", params.pinToken);
        assertEquals("session-1", params.sessionId);
        assertEquals("77002", params.zipCode);
        assertEquals("kount-1", params.kountSessionId);

        authorize();
        TextView code = fragment.requireView().findViewById(R.id.paymentsQrCode);
        assertEquals("482913", code.getText().toString());
        assertEquals(View.VISIBLE, code.getVisibility());
        // The authorization starts the polling, whose first request asks about tx-7.
        TransactionStatusUseCase status = (TransactionStatusUseCase) sent.get(sent.size() - 1)[0];
        assertEquals("tx-7", status.params);

        // Still processing: the next status request goes out after the polling sleep.
        int before = sent.size();
        // A PROCESSING status must lead to exactly one more request within 5000 ms of looper time,
        // and to no failure.
        answer(new Success<>(new TransactionStatusModel(USPaymentsTransactionStatusEnum.PROCESSING), DataStatus.REMOTE));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5000));
        assertEquals(before + 1, sent.size());
        assertNull(calls.get("showPaymentFailureCode"));
    }

    @Test
    public void aCancelledTransactionStopsPollingWithItsError() {
        launch();
        authorize();
        answer(new Success<>(new TransactionStatusModel(USPaymentsTransactionStatusEnum.CANCELLED), DataStatus.REMOTE));
        // A cancelled transaction reports its own key with false and ends the polling, so ten
        // seconds of idling send nothing more.
        assertArrayEquals(new Object[]{"transaction_cancelled_error", false}, calls.get("showPaymentFailureCode"));
        int before = sent.size();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10000));
        assertEquals(before, sent.size());
    }

    @Test
    public void aFinishedTransactionEndsTheCountdown() {
        launch();
        authorize();
        // Kept before the status arrives, so the check below is on the task armed at the
        // authorization.
        java.util.TimerTask countdown = fragment.getViewModel().timeoutTask;
        answer(new Success<>(new TransactionStatusModel(USPaymentsTransactionStatusEnum.FINISHED), DataStatus.REMOTE));
        // The time-out armed at the authorization is cancelled, so it can't end the finished payment.
        assertEquals(false, countdown.cancel());
    }

    @Test
    public void theCountdownEndsAStalledTransaction() {
        launch();
        authorize();
        int before = sent.size();
        // Runs the time-out directly on the test thread instead of waiting for its timer. The
        // time-out error follows, and the polling sends nothing more.
        fragment.getViewModel().timeoutTask.run();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10000));
        assertArrayEquals(new Object[]{"transaction_time_out_error", false}, calls.get("showPaymentFailureCode"));
        assertEquals(before, sent.size());
    }

    @Test
    public void aDeclinedPaymentShowsItsErrorAndNoCode() {
        launch();
        // The declined payment's message becomes the failure code. With no authorization, the QR
        // code view stays gone.
        answer(new ErrorResult<>(null, "payment_declined", com.telnono.fireblade.domain.executor.ErrorStatus.UNKNOWN));
        assertArrayEquals(new Object[]{"payment_declined", false}, calls.get("showPaymentFailureCode"));
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.paymentsQrCode).getVisibility());
    }

    @Test
    public void aFailedCallShowsTheUnknownErrorAndARefusalItsKey() {
        launch();
        // The repository's failed call: an ErrorResult without a message (it crashed the app).
        answer(new ErrorResult<>(new java.io.IOException("no route"), null, null, 6));
        // With no message, the step falls back to "unknown_error".
        assertArrayEquals(new Object[]{"unknown_error", false}, calls.get("showPaymentFailureCode"));
        // A Failure carrying an ErrorTriple reports the triple's first value as its key.
        answer(new Failure<>(new ErrorTriple("payment_declined", null, "Validation")));
        assertArrayEquals(new Object[]{"payment_declined", false}, calls.get("showPaymentFailureCode"));
    }
}
