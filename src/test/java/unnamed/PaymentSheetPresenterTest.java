/*
 * Tests PaymentSheetPresenter with a StringResolver bound in Koin and fakes for its collaborators,
 * all built in presenter. The station repository fake feeds a state flow that holds the chosen
 * StationUpdate. The payment method collector hands over one card at once, and the tutorial check
 * emits whether the tutorial was shown. DirectInvoker runs each use case synchronously. Every fake
 * appends the method's name and then its arguments to the shared calls list, and showError's view
 * model also goes to sheets, so the tests can assert the exact order of calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.homeev.OnboardingOverlayActions;
import com.telnono.fireblade.presentation.homeev.PaymentSheetType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The EV home's payment sheet: station updates and the payment method pick the sheet; the tutorial overlay's steps. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSheetPresenterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One flat sequence across all fakes: each method name followed by its arguments.
     */
    private final List<Object> calls = new ArrayList<>();
    private final List<PaymentSheetViewModel> sheets = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs each use case at once on the calling thread, as the screen's invoker hands its values on. */
    private static final class DirectInvoker extends UseCaseInvoker {
        @Override
        public <P, T> void invoke(UseCase<P, T> useCase, Function1<? super UseCaseResult<T>, Unit> onResult) {
            // Each emitted value is cast and passed on before execute returns; no continuation is
            // given.
            useCase.execute(value -> onResult.invoke((UseCaseResult<T>) value), null);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Object answer) {
        // showError is captured on any fake that has it. Non-boolean methods return answer, so the
        // station repository fake returns its EventFlow whatever is called on it.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            if (method.getName().equals("showError")) sheets.add((PaymentSheetViewModel) args[0]);
            calls.add(method.getName());
            if (args != null) calls.addAll(Arrays.asList(args));
            return method.getReturnType() == boolean.class ? Boolean.FALSE : answer;
        });
    }

    private PaymentSheetPresenter presenter(StationUpdate update, boolean tutorialShown) {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StringResolver.class), null, (scope, params) -> new StringResolver(context),
                Kind.Singleton, Collections.emptyList())));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Collections.singletonList(module), false);

        // The flow starts at update, so the first value collected is that station update.
        EvStationRepository stations = fake(EvStationRepository.class, new EventFlow<>(StateFlowKt.MutableStateFlow(update)));
        // Uses the enum's first constant, whichever it is, with source id source-1.
        USPaymentMethodViewModel card = new USPaymentMethodViewModel(USPaymentMethodEnum.values()[0], "Visa 1234", null, null, null,
                "source-1", null, 0, true, false, false, false, false, false, null, null, null, null, 0);
        // Ignores the invoker and the refresh argument and delivers the card before returning.
        PaymentMethodCollector collector = (invoker, refresh, onLoaded) -> onLoaded.invoke(card);
        UseCase2<Object, Boolean> tutorialCheck = new UseCase2<Object, Boolean>() {
            @Override
            public Object execute(Collector collector, Continuation2 continuation) {
                // Emits one Success that carries tutorialShown, then finishes.
                collector.invoke(new Success<>(tutorialShown, DataStatus.LOCAL));
                return UnitValue.INSTANCE;
            }
        };
        HomeEvAnalyticsTracker tracker = new HomeEvAnalyticsTracker(fake(AnalyticsClient.class, null), fake(ConfigToggle.class, null));
        return new PaymentSheetPresenter(fake(ChargingView.class, null), null, null, null, collector,
                new NearestStationUseCase(stations), null, null, null, tracker, fake(EvTutorialCallbacks.class, null),
                tutorialCheck, new EvHomeSheetNavigatorImpl(context), new DirectInvoker());
    }

    @Test
    public void theFirstStationUpdateTurnsTheLoadingSheetIntoTheSheetForIt() {
        PaymentSheetPresenter presenter = presenter(StationUpdate.Idle.INSTANCE, true);
        presenter.loadPaymentSheet();
        presenter.onViewReady();
        ShadowLooper.idleMainLooper();

        // Three sheets are expected, in order: two loading sheets, then the no-nearest-station
        // sheet for the Idle update.
        assertEquals(Arrays.asList(PaymentSheetType.LOADING, PaymentSheetType.LOADING, PaymentSheetType.NO_NEAREST_STATION),
                Arrays.asList(sheets.get(0).type, sheets.get(1).type, sheets.get(2).type));
        assertEquals(context.getString(R.string.ev_payment_sheet_no_station_title), sheets.get(2).sheetViewModel.title);
        // The presenter is expected to keep the last station update it received.
        assertEquals(StationUpdate.Idle.INSTANCE, presenter.sessionState);
    }

    @Test
    public void theTutorialStepsStopAtTheLastOneWhereNextIsTrackedAsOk() {
        PaymentSheetPresenter presenter = presenter(StationUpdate.Idle.INSTANCE, false);
        presenter.onViewReady();
        ShadowLooper.idleMainLooper();
        // With the tutorial not yet shown, onViewReady is expected to hand exactly one
        // HomeWalkThroughConfig to a fake.
        assertEquals(1, calls.stream().filter(c -> c instanceof HomeWalkThroughConfig).count());

        calls.clear();
        // Starts at step 3, where NEXT is expected not to advance.
        presenter.stepIndex = 3;
        presenter.onOverlayAction(OnboardingOverlayActions.NEXT);
        presenter.onOverlayAction(OnboardingOverlayActions.BACK);
        presenter.onOverlayAction(OnboardingOverlayActions.CLOSE);

        // Trace: NEXT at step 3 is tracked as "ok", and the overlay ends with showEmpty and
        // showProgress. BACK at step 3 is tracked as "back", hides progress and tracks step 2.
        // CLOSE at step 2 is tracked as "close", then closes the overlay and shows progress.
        assertEquals(Arrays.asList("trackEvTutorialAction", 3, "ok", "showEmpty", "showProgress",
                "trackEvTutorialAction", 3, "back", "hideProgress", "trackEvTutorialStep", 2,
                "trackEvTutorialAction", 2, "close", "onOverlayClosed", "showProgress"), calls);
    }
}
