/*
 * Checks the EV confirmation step hosted alone in a plain activity, with ScreensModule supplying
 * its view model and a hand-built Koin module supplying everything that view model reaches. The
 * EvRechargeFlow proxy gives the step its station, connector and payment method through three
 * getters and logs every other call, with its arguments, into flow. Analytics events land in
 * tracked, and ItemRepository answers come from the backEnd map each test fills before launch. Use
 * cases passed to the SelectBuilder proxy run on the calling thread, so their results reach the
 * view model before a confirm click returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.pin.PinStatusEnum;
import com.telnono.fireblade.domain.model.stations.StationTypes;
import com.telnono.fireblade.domain.model.stationsev.PlugType;
import com.telnono.fireblade.domain.model.stationsev.TariffType;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The EV charge confirmation step with its presenter from ScreensModule, its use cases over fake repositories, in front of a fake flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvRechargeConfirmationFragmentTest {

    /**
     * An empty subclass gives Robolectric a concrete BaseActivity to build and host the fragment
     * in.
     */
    public static class Host extends BaseActivity {
    }

    /**
     * Method names of every flow call other than the three getters, each followed by its
     * arguments; empty means the step never handed control back to the flow.
     */
    private final List<Object> flow = new ArrayList<>();
    /**
     * The shellapp_tile_cta parameter of each trackEvent call, in order.
     */
    private final List<String> tracked = new ArrayList<>();
    /**
     * Read when getPayments is answered, so it must be set before the step asks for payments.
     */
    private boolean paymentsInMaintenance;
    private Host host;

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Object methods never reach answer: equals compares identity, hashCode is 0 and toString is
     * the interface's simple name. Every other call goes to answer with the method name and its
     * arguments, which are null for methods without parameters.
     */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) ->
                method.getDeclaringClass() == Object.class ? (method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName())
                        : answer.apply(method.getName(), args));
    }

    /**
     * Registers value as a root-scope singleton for type, the same way Koin's DSL would.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    @SuppressWarnings("unchecked")
    private EvRechargeConfirmationFragment launch(String country, USPaymentMethodViewModel method, Map<String, Result> backEnd) {
        PortViewModel connector = new PortViewModel("port-1", "Port 1", "CCS", PlugType.values()[0], "AVAILABLE", 50.0,
                new Tariff(Collections.emptyList(), Collections.singletonList(new Element(new PriceComponents(0.45, TariffType.ENERGY), null, true))), 0);
        ArrayList<ConnectorGroup> evses = new ArrayList<>(Collections.singletonList(new ConnectorGroup("evse-uid", "EVSE-7", Collections.singletonList(connector))));
        StationViewModel station = new StationViewModel("s1", "Harbour charger", 45.5, -73.6, null, StationTypes.SHELL_STATIONS, "1 Quay Street",
                new GeoLocation(45.5, -73.6), null, null, Collections.emptyList(), Collections.emptyList(), "", country, 0, 0,
                null, null, null, "", null, null, evses, "Fast charging", null, null, "cpo-1", null, null, null, null, false, null, 0, 0);
        Module module = new Module(false);
        // The getters give the step the station, the connector and the payment method.
        single(module, EvRechargeFlow.class, fake(EvRechargeFlow.class, (name, args) -> {
            switch (name) {
                case "getNavigator": return station;
                case "getViewModel": return connector;
                case "getViewState": return method;
                default:
                    flow.add(name);
                    if (args != null) flow.addAll(Arrays.asList(args));
                    return null;
            }
        }));
        // A real tracker over a client proxy, so the recorded value is what the tracker puts under
        // shellapp_tile_cta.
        single(module, EvAnalyticsTracker.class, new EvAnalyticsTracker(fake(AnalyticsClient.class, (name, args) -> {
            if (name.equals("trackEvent")) tracked.add(String.valueOf(((Map<String, String>) args[1]).get("shellapp_tile_cta")));
            return null;
        })));
        single(module, ContactRepository.class, fake(ContactRepository.class, (name, args) ->
                name.equals("forceRefreshToken") ? new Success<>(new IdTokenHolder("id-token"), DataStatus.REMOTE) : null));
        // Each repository call is answered by its method name from backEnd; names not in the map
        // answer null.
        single(module, ItemRepository.class, fake(ItemRepository.class, (name, args) -> backEnd.get(name)));
        single(module, BalanceRepository.class, fake(BalanceRepository.class, (name, args) -> null));
        single(module, ProfileFetchAction.class, new ProfileFetchAction(null, null));
        // A two-argument call whose first argument is a UseCase executes it at once, passing each
        // result to the second argument's callback; every other call does nothing.
        single(module, SelectBuilder.class, fake(SelectBuilder.class, (name, args) -> {
            if (args != null && args.length == 2 && args[0] instanceof UseCase) ((UseCase) args[0]).execute(value -> ((Function1) args[1]).invoke(value), null);
            return null;
        }));
        single(module, StringResolver.class, new StringResolver(RuntimeEnvironment.getApplication()));
        // wrapContext hands back the context it was given unchanged.
        single(module, ContextBridge.class, fake(ContextBridge.class, (name, args) -> name.equals("wrapContext") ? args[0] : null));
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, (name, args) -> null));
        // Only getPayments answers, with the maintenance flag this test set.
        single(module, DynamicConfigurationContract.class, fake(DynamicConfigurationContract.class, (name, args) -> name.equals("getPayments")
                ? new Payments(paymentsInMaintenance, Collections.emptyList(), 100, "", null, null, Collections.emptyList(), Collections.emptyList(), null, false, null, null) : null));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // ScreensModule provides the step's view model, while this test's module provides what it
        // depends on; the false argument forbids overriding definitions.
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        // The theme is set before setup so the activity, and the fragment inflated in it, are
        // created with the app theme.
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
        EvRechargeConfirmationFragment fragment = new EvRechargeConfirmationFragment();
        // commitNow attaches the fragment and creates its view before launch returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * "Visa 4242" is the label the first test expects among the visible texts; pinRequired decides
     * whether confirming needs a PIN.
     */
    private static USPaymentMethodViewModel card(USPaymentMethodEnum type, boolean pinRequired) {
        return new USPaymentMethodViewModel(type, "Visa 4242", null, "4242", null, "source-1", null, 0, true, false, false, pinRequired, false,
                null, false, null, null, null, null, null, null);
    }

    /**
     * Collects the text of every visible TextView depth-first; a hidden view hides its whole
     * subtree, so only text the user could see is gathered.
     */
    private static void texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }

    private static void confirm(EvRechargeConfirmationFragment fragment) {
        // The confirmation button's first child is the view that receives the click.
        fragment.getBinding().evRechargeConfirmationButton.getChildAt(0).performClick();
    }

    private static String routed(EvRechargeConfirmationFragment fragment) {
        confirm(fragment);
        // Fails with a NullPointerException if the click started no activity.
        return shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theStepShowsTheStationAndAConfirmedCardWithAPinGoesToThePinFlow() {
        Map<String, Result> backEnd = new HashMap<>();
        // An unset PIN sends the user to create one.
        backEnd.put("getPinStatus", new Success<>(new PinStatusHolder(PinStatusEnum.UNSET), DataStatus.REMOTE));
        EvRechargeConfirmationFragment fragment = launch("us", card(USPaymentMethodEnum.CARD_ON_FILE, true), backEnd);
        List<String> shown = new ArrayList<>();
        texts(fragment.requireView(), shown);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Harbour charger", "Fast charging", "1 Quay Street", "Visa 4242")));
        assertEquals(host.getString(R.string.ev_confirmation_screen_bottom_info), fragment.getBinding().evRechargeConfirmationAdditionalInfo.getText().toString());

        // An unset PIN opens the PIN flow to create one.
        confirm(fragment);
        android.content.Intent pin = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(PinFlowActivity.class.getName(), pin.getComponent().getClassName());
        assertTrue(((PinFlowArgs) pin.getSerializableExtra("data")).pinStartDestinations instanceof PinFlowAction.Create);
        // The click tracked a single "Start charge" event, and the flow was never called.
        assertEquals(Collections.singletonList("Start charge"), tracked);
        assertTrue(flow.isEmpty());
    }

    @Test
    public void aCanadianEnergyTariffShowsTheRegulatoryNoteAndAFailedPinLookupGoesToTheFlow() {
        Map<String, Result> backEnd = new HashMap<>();
        // A failed PIN lookup is handed to the flow as a call to onPinStatusError without
        // arguments.
        backEnd.put("getPinStatus", new EmptyResult(0));
        EvRechargeConfirmationFragment fragment = launch("ca", card(USPaymentMethodEnum.CARD_ON_FILE, true), backEnd);
        // A Canadian station with an energy tariff shows the regulatory note instead of the
        // default bottom text.
        assertEquals(host.getString(R.string.ev_confirmation_screen_bottom_info_regulatory_canada),
                fragment.getBinding().evRechargeConfirmationAdditionalInfo.getText().toString());

        confirm(fragment);

        assertEquals(Collections.singletonList("onPinStatusError"), flow);
    }

    /** Payments under maintenance: a card with a PIN asks nothing, and the button is ready again rather than loading. */
    @Test
    public void withPaymentsUnderMaintenanceAConfirmedCardWithAPinLeavesTheButtonReady() {
        paymentsInMaintenance = true;
        EvRechargeConfirmationFragment fragment = launch("us", card(USPaymentMethodEnum.CARD_ON_FILE, true), new HashMap<>());

        confirm(fragment);

        // The button shows its confirm label again, no activity was started and the flow saw no
        // call.
        assertEquals(host.getString(R.string.ev_confirmation_button),
                ((TextView) fragment.getBinding().evRechargeConfirmationButton.getChildAt(0)).getText().toString());
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
        assertTrue(flow.isEmpty());
    }

    @Test
    public void aBimAccountIsLookedUpBeforeThePinAndTheBackAndPlugRowsGoBackInTheFlow() {
        UsPaymentsBimPayload payload = new UsPaymentsBimPayload(true, "v2", null, "https://localhost/bim/terms");
        Map<String, Result> backEnd = new HashMap<>();
        // The payment-method lookup returns one BIM method carrying the payload, and the later
        // equality check shows the step stored it while routing to the PIN flow.
        backEnd.put("fetchPaymentMethodsByPolicy", new Success<>(Collections.singletonList(
                new PaymentMethodDto(USPaymentMethodEnum.BIM, false, payload, null, null)), DataStatus.REMOTE));
        // A locked PIN routes to the PIN flow as well.
        backEnd.put("getPinStatus", new Success<>(new PinStatusHolder(PinStatusEnum.LOCKED), DataStatus.REMOTE));
        EvRechargeConfirmationFragment fragment = launch("us", card(USPaymentMethodEnum.BIM, true), backEnd);

        assertEquals(PinFlowActivity.class.getName(), routed(fragment));
        assertEquals(payload, fragment.getViewModel().bimPayload);

        // The terms click asks the flow to show an error with the terms URL; going back and
        // tapping the connector row each ask the flow to go back.
        fragment.getViewModel().onTermsAndConditionsViewButtonClicked();
        fragment.getViewModel().onBackPressed();
        fragment.getBinding().evRechargeConfirmationConnector.performClick();
        assertEquals(Arrays.asList("showError", "https://localhost/bim/terms", "onBackPressed", "onBackPressed"), flow);
        // The second tracked event is the back action.
        assertEquals("Back", tracked.get(1));
    }
}
