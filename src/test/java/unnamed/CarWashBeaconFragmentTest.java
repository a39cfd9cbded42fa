/*
 * Robolectric tests for the beacon step of the car wash start flow, hosted in an empty
 * BaseActivity subclass with Bluetooth permissions granted and Koin serving ScreensModule plus a
 * test module of proxies. The flow host proxy answers getCurrentState with a purchased pass and
 * logs every other call's name and arguments into flow; the remote source proxy logs every call
 * into backEnd and answers by method name, with buildToken returning the result launch was given.
 * Tests push beacon readings into the presenter, press the start button and check the recorded
 * calls; tearDown stops Koin between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashAllowedProductType;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;
import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.BeaconProviderState;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;
import kotlin.Unit;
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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The car wash start flow's beacon step with its presenter from ScreensModule, the real use cases over a fake back end, in front of a fake flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarWashBeaconFragmentTest {

    /**
     * An empty concrete subclass so Robolectric can build an activity that runs BaseActivity's
     * lifecycle.
     */
    public static class Host extends BaseActivity {
    }

    /**
     * Flow host calls as method names each followed by their arguments; state queries are left
     * out.
     */
    private final List<Object> flow = new ArrayList<>();
    /**
     * Every remote source call's name followed by its arguments, in call order.
     */
    private final List<Object> backEnd = new ArrayList<>();
    /**
     * Names of calls made on the Resettable.
     */
    private final List<String> scanner = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) ->
                method.getDeclaringClass() == Object.class ? (method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName())
                        : answer.apply(method.getName(), args));
    }

    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    @SuppressWarnings("unchecked")
    private CarWashBeaconFragment launch() {
        // By default the wash start succeeds with a token.
        return launch(new Success<>("wash-token", DataStatus.REMOTE));
    }

    @SuppressWarnings("unchecked")
    private CarWashBeaconFragment launch(Result startAnswer) {
        // The pass whose code KT-123 the start request is expected to carry.
        BeaconCarWashPurchasedProductViewModel purchased = new BeaconCarWashPurchasedProductViewModel("Ultimate wash", BeaconCarWashPurchasedProductViewModelType.CAR_WASH,
                "KT-123", 2, 9, false, "", false, "Single washes", BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS, "", "", null, "Ultimate", false, null, false, null);
        Module module = new Module(false);
        single(module, BeaconCarWashStartFlowHost.class, fake(BeaconCarWashStartFlowHost.class, (name, args) -> {
            // State queries are answered without recording, so flow holds only the actions the
            // presenter takes.
            if (name.equals("getCurrentState")) return purchased;
            if (name.equals("getCurrentResult")) return null;
            flow.add(name);
            if (args != null) flow.addAll(Arrays.asList(args));
            return null;
        }));
        single(module, ProfileRemoteSource.class, fake(ProfileRemoteSource.class, (name, args) -> {
            backEnd.add(name);
            if (args != null) backEnd.addAll(Arrays.asList(args));
            switch (name) {
                // Region 100 is the only known one, so beacons from other regions can be told
                // apart.
                case "listRegions": return new Success<>(Collections.singletonList("100"), DataStatus.REMOTE);
                // Two programs are offered; the tests expect Soft-Cloth to end up selected.
                case "fetchNotifications": return new Success<>(Arrays.asList(
                        new BeaconCarWashAllowedProduct("Touchless", BeaconCarWashAllowedProductType.TOUCHLESS, 1, "t", "1"),
                        new BeaconCarWashAllowedProduct("Soft-Cloth", BeaconCarWashAllowedProductType.SOFT_CLOTH, 2, "s", "2")), DataStatus.REMOTE);
                case "buildToken": return startAnswer;
                // Every other call succeeds with Unit.
                default: return new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
            }
        }));
        single(module, ErrorReporter.class, fake(ErrorReporter.class, (name, args) -> {
            // Only two-argument calls whose first argument is a use case are run, synchronously,
            // handing the value to the callback; other calls are ignored.
            if (args != null && args.length == 2 && args[0] instanceof UseCase) ((UseCase) args[0]).execute(value -> ((Function1) args[1]).invoke(value), null);
            return null;
        }));
        single(module, Resettable.class, fake(Resettable.class, (name, args) -> scanner.add(name)));
        single(module, StringResolver.class, new StringResolver(RuntimeEnvironment.getApplication()));
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, (name, args) -> null)));
        // wrapContext hands back the context it was given.
        single(module, ContextBridge.class, fake(ContextBridge.class, (name, args) -> name.equals("wrapContext") ? args[0] : null));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        // Granted before the activity is built so the fragment's Bluetooth permission check passes
        // on start.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ShellUtils.bluetoothPermissions);
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        Host host = controller.setup().get();
        CarWashBeaconFragment fragment = new CarWashBeaconFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aBeaconInFrontStartsThePurchasedWashThereAndTheFlowGoesOn() {
        CarWashBeaconFragment fragment = launch();
        BeaconStartCarWashPresenter presenter = fragment.getPresenter();
        // Starting the step resets once, before any beacon is seen.
        assertEquals(Collections.singletonList("reset"), scanner);
        // The purchased product's programs, its own selected.
        assertEquals(2, presenter.allowedProducts.size());
        assertEquals("Soft-Cloth", presenter.selectedProduct.title);

        CarWashInfo beacon = new CarWashInfo("100", "7", BeaconProviderState.IMMEDIATE);
        // A beacon of the known region reported as IMMEDIATE.
        presenter.onBeaconStateChanged(beacon);
        assertEquals(fragment.getString(R.string.car_wash_beacon_ready_title), fragment.getBinding().card.getTitle());

        // Clicking the first child of the enabled button triggers the start.
        fragment.getBinding().enabledButton.getChildAt(0).performClick();
        // The start request carries the pass code, region and beacon identifier.
        assertTrue(backEnd.containsAll(Arrays.asList("buildToken", "KT-123", "100", "7")));
        // After the successful start, the flow receives setResult with the beacon.
        assertEquals(Arrays.asList("setResult", beacon), flow);
    }

    @Test
    public void anUnknownBeaconIsIgnoredAndOneNotCloseEnoughStartsNothing() {
        CarWashBeaconFragment fragment = launch();
        BeaconStartCarWashPresenter presenter = fragment.getPresenter();
        // Region 555 is not in the listed regions, so the reading triggers no settings request.
        presenter.onBeaconStateChanged(new CarWashInfo("555", "1", BeaconProviderState.IMMEDIATE));
        assertFalse(backEnd.contains("fetchSettings"));

        // A beacon of the known region that is only NEAR shows the not-close card.
        presenter.onBeaconStateChanged(new CarWashInfo("100", "7", BeaconProviderState.NEAR));
        assertEquals(fragment.getString(R.string.car_wash_beacon_not_close_title), fragment.getBinding().card.getTitle());
        presenter.onEnabledButtonPressed();
        // Pressing start while not close enough sends no start request.
        assertFalse(backEnd.contains("buildToken"));
        presenter.onPopUpRequestClicked(CarWashDialogContent.NotCloseDialog.INSTANCE);
        // Dismissing the not-close dialog resets the flow.
        assertEquals(Collections.singletonList("reset"), flow);
    }

    @Test
    public void aStartRefusedWithAnE2CodeOffersTheReplacementCodeAndOtherCodesAreTheStartError() {
        // buildToken answers with this E201 error instead of a token.
        BeaconCarWashError refused = new BeaconCarWashError("E201", "No wash", "Refused");
        BeaconStartCarWashPresenter presenter = launch(refused).getPresenter();
        presenter.onBeaconStateChanged(new CarWashInfo("100", "7", BeaconProviderState.IMMEDIATE));
        presenter.onEnabledButtonPressed();
        assertEquals("navigateTo", flow.get(0));
        // E201 is turned into the replace-code error and handed to the flow's navigateTo.
        assertEquals("start_wash_error_with_replace_code", ((BeaconCarWashError) flow.get(1)).errorCode);

        flow.clear();
        BeaconCarWashError broken = new BeaconCarWashError("E500", "Down", "Error");
        // E500 is passed on to the flow's handleError unchanged.
        presenter.handleError(broken);
        assertEquals(Arrays.asList("handleError", broken), flow);
    }
}
