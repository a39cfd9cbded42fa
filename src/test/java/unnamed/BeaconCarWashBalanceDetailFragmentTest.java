/*
 * Tests the car wash balance flow's pass detail step on Robolectric. launch builds a Koin module
 * of fakes and real collaborators, loads it beside ScreensModule, starts a bare host activity and
 * adds the detail fragment. The flow presenter is handed the pass before the fragment exists and
 * is registered as a single, so the screen's dependencies resolve that same instance. The stations
 * use case runs over an in-memory repository that records every configuration type it is asked for
 * in asked, which lets tests tell whether a station lookup happened. Location comes from a fake
 * that returns whatever Result the test passes in, and permissions are granted or denied on the
 * application's shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.view.View;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.MeasurementSystem;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.StationLocator;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The car wash balance flow's pass detail step with its presenter from ScreensModule, the pass opened by the flow's host and the real stations use case over a fake back end and location. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeaconCarWashBalanceDetailFragmentTest {

    /**
     * Empty subclass that gives Robolectric a concrete BaseActivity to build; launch keeps the
     * instance in host so tests can inspect its started activities, permission requests and
     * fragments.
     */
    public static class Host extends BaseActivity {
    }

    /**
     * Configuration types passed to fetchStations, in call order. An empty list after a start
     * means no station lookup ran. Each test gets a fresh list because JUnit creates a new
     * instance per test.
     */
    private final List<StationsConfigurationTypes> asked = new ArrayList<>();
    private Host host;

    @After
    public void tearDown() {
        // launch starts a Koin context only when none is running. Stopping it here makes the next
        // test load its modules into a fresh context instead of this one.
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
        // Proxy for one interface. For Object's methods, equals compares identity, hashCode is
        // always 0 and toString gives the interface's simple name. Every other call goes to answer
        // with the method name and its arguments; args is null for a no-argument method.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) ->
                method.getDeclaringClass() == Object.class ? (method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName())
                        : answer.apply(method.getName(), args));
    }

    private static <T> void single(Module module, Class<T> type, T value) {
        // Registers value as a root-scope singleton for type by building Koin's BeanDefinition and
        // SingleInstanceFactory by hand. The definition ignores scope and parameters and returns
        // the same value on every lookup.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    @SuppressWarnings("unchecked")
    private BeaconCarWashBalanceDetailFragment launch(Result location, List<Station> stations) {
        // fetchStations records the requested type and returns the given stations as a remote
        // success. fetchStationsWithUnits fails every time with "no distances", so any path that
        // needs distances gets an ErrorResult.
        StationLocatorRepository stationsApi = new StationLocatorRepository() {
            @Override
            public Result<List<Station>> fetchStations(Location2 at, StationsConfigurationTypes type, StationLocatorFilter filter) {
                asked.add(type);
                return new Success<>(stations, DataStatus.REMOTE);
            }

            @Override
            public Result fetchStationsWithUnits(Location2 at, ArrayList found, MeasurementSystem measurement) {
                return new ErrorResult(null, "no distances", null, 5);
            }
        };
        Module module = new Module(false);
        // Runs use cases at once: a call with exactly two arguments whose first is a UseCase
        // executes it and hands each value to the second argument as a Kotlin Function1. Every
        // other call does nothing and returns null.
        SelectBuilder invoker = fake(SelectBuilder.class, (name, args) -> {
            if (args != null && args.length == 2 && args[0] instanceof UseCase) ((UseCase) args[0]).execute(value -> ((Function1) args[1]).invoke(value), null);
            return null;
        });
        // The flow's host, as the balance overview leaves it: the pass it opened.
        BeaconCarWashBalanceFlowPresenter flow = new BeaconCarWashBalanceFlowPresenter(fake(BalanceFlowView.class, (name, args) -> null), fake(CarWashRouter.class, (name, args) -> null), invoker);
        // The pass number "KT-123" and expiry "12/31/2030" given here are what the first test
        // reads back from the binding. This call must come before the fragment is created, because
        // the flow object is what the screen reads the pass from.
        flow.navigateToBalanceDetail(new BeaconCarWashBalanceDetailViewModel("Ultimate wash", BeaconCarWashPurchasedProductViewModelType.CAR_WASH, "KT-123", 2, 9, false, "",
                false, "Single washes", BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS, "12/31/2030", "Ultimate", "Ultimate", false, "1 Main St, Springfield"));
        single(module, BeaconCarWashBalanceFlowPresenter.class, flow);
        single(module, SelectBuilder.class, invoker);
        // The location fake returns the same Result for every call, so a test chooses between a
        // fix at 40.7, -74.0 and a location error just by what it passes to launch.
        single(module, StationsFetcher.class, new StationsFetcher(stationsApi, fake(DeviceLocationRepository.class, (name, args) -> location), null));
        // Dynamic configuration answers only getStationLocator, with a default StationLocator.
        // Static configuration reports a non-imperial system. Every other getter returns null.
        single(module, DynamicConfigurationContract.class, fake(DynamicConfigurationContract.class, (name, args) -> name.equals("getStationLocator") ? new StationLocator() : null));
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, (name, args) -> name.equals("isImperial") ? Boolean.FALSE : null));
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, (name, args) -> null)));
        single(module, StringResolver.class, new StringResolver(RuntimeEnvironment.getApplication()));
        // wrapContext hands back its first argument unchanged, so views get the plain context.
        single(module, ContextBridge.class, fake(ContextBridge.class, (name, args) -> name.equals("wrapContext") ? args[0] : null));
        // Starts an empty Koin only if none is running, then adds ScreensModule and this module to
        // it.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        // Both location permissions are granted before the activity starts. The refused-location
        // test denies them only after launch, so the screen still comes up normally.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        host = Robolectric.buildActivity(Host.class).setup().get();
        // The theme is set before the fragment is added, so the fragment's views inflate with
        // AppTheme.
        host.setTheme(R.style.AppTheme);
        BeaconCarWashBalanceDetailFragment fragment = new BeaconCarWashBalanceDetailFragment();
        // commitNow attaches the fragment synchronously. Idling the main looper then runs work the
        // screen posted while starting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /**
     * A US station with id "st-7" at the same coordinates as the success location, carrying the
     * given amenities.
     */
    private static Station station(List<Amenity> amenities) {
        return new Station("st-7", null, "Shell Main St", "1 Main St", null, null, amenities, Collections.emptyList(),
                40.7, -74.0, "7", "US", null, null);
    }

    private void startCarWash(BeaconCarWashBalanceDetailFragment fragment) {
        // Idling after the click applies what the start posts: dialogs, permission requests and
        // use case results. Only after that can a test assert on them.
        fragment.getBinding().startCarWashButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * With a location and no stations, the binding shows the title, pass number and expiry of the
     * pass the flow opened, and the start button is visible.
     */
    @Test
    public void thePassTheOverviewOpenedIsShownWithItsStartButton() {
        FragmentBeaconCarWashBalanceDetailBinding binding = launch(new Success<>(new Location2(40.7, -74.0), DataStatus.REMOTE), Collections.emptyList()).getBinding();

        assertEquals("Ultimate wash", binding.beaconCarWashBalanceDetailTitle.getText().toString());
        assertEquals("KT-123", binding.beaconCarWashBalanceDetailPassNumber.getSubtitleText());
        assertEquals("12/31/2030", binding.beaconCarWashBalanceDetailExpires.getSubtitleText());
        assertEquals(View.VISIBLE, binding.startCarWashButton.getVisibility());
    }

    /**
     * When location is not enabled, starting opens ConfirmDialogFragment, and no station type is
     * asked for.
     */
    @Test
    public void withLocationOffStartingShowsTheNoGpsDialog() {
        BeaconCarWashBalanceDetailFragment fragment = launch(new NoLocationError(LocationError.LOCATION_NOT_ENABLED), Collections.emptyList());
        startCarWash(fragment);

        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment"));
        assertTrue(asked.isEmpty());
    }

    /**
     * With a beacon car wash station nearby, the start asks for exactly START_BEACON_CAR_WASH,
     * selects station "st-7" and issues a permission request with code 2040.
     */
    @Test
    public void aBeaconCarWashNearbyAsksForBluetooth() {
        Station beacon = station(Collections.singletonList(Amenity.BEACON_CAR_WASH));
        BeaconCarWashBalanceDetailFragment fragment = launch(new Success<>(new Location2(40.7, -74.0), DataStatus.REMOTE), Collections.singletonList(beacon));
        startCarWash(fragment);

        assertEquals(Collections.singletonList(StationsConfigurationTypes.START_BEACON_CAR_WASH), asked);
        assertEquals("st-7", fragment.getViewModel().selectedStation.id);
        assertEquals(2040, Shadows.shadowOf(host).getLastRequestedPermission().requestCode);
    }

    /** Location refused: the car wash's location dialog, whose settings button opens the app's settings; no station is asked. */
    @Test
    public void refusedLocationShowsTheCarWashLocationDialogWhoseSettingsOpenTheAppSettings() {
        BeaconCarWashBalanceDetailFragment fragment = launch(new Success<>(new Location2(40.7, -74.0), DataStatus.REMOTE), Collections.emptyList());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        startCarWash(fragment);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(host).getLastRequestedPermission();
        // The denied permissions make the start request them again under code 2020. Answering -1
        // (PERMISSION_DENIED) for both routes into the refusal handling.
        assertEquals(2020, request.requestCode);
        host.onRequestPermissionsResult(2020, request.requestedPermissions, new int[]{-1, -1});
        ShadowLooper.idleMainLooper();

        FilterBottomSheet dialog = null;
        // Keeps the last FilterBottomSheet among the fragments. If none is present, dialog stays
        // null and requireView fails the test.
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) if (f instanceof FilterBottomSheet) dialog = (FilterBottomSheet) f;
        ArrayList<View> title = new ArrayList<>();
        dialog.requireView().findViewsWithText(title, host.getString(R.string.car_wash_location_dialog_title), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!title.isEmpty());
        View primary = dialog.requireView().findViewById(R.id.shellStickyButtonsPrimaryButton);
        ((android.view.ViewGroup) primary).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", Shadows.shadowOf(host).getNextStartedActivity().getAction());
        assertTrue(asked.isEmpty());
    }

    /** Back from a step laid over it (its view made anew, no new onCreate), a start that needs Bluetooth on asks for it. */
    @Test
    public void backFromAStepOverItAStartAsksToTurnBluetoothOn() {
        BeaconCarWashBalanceDetailFragment fragment = launch(new Success<>(new Location2(40.7, -74.0), DataStatus.REMOTE), Collections.emptyList());
        // Replacing the detail with a plain fragment on the back stack destroys its view but keeps
        // the instance. Popping back then recreates the view without a new onCreate.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new androidx.fragment.app.Fragment()).addToBackStack(null).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        host.getSupportFragmentManager().popBackStackImmediate();
        ShadowLooper.idleMainLooper();

        // Called straight on the presenter after the view is recreated. It expects the next
        // activity started for a result to be the system's Bluetooth enable request.
        fragment.getViewModel().handleBluetoothFallback();
        ShadowLooper.idleMainLooper();
        assertEquals(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE, Shadows.shadowOf(host).getNextStartedActivityForResult().intent.getAction());
    }
}
