/*
 * Robolectric tests that run the US payments presenter inside its host activity, with fakes
 * registered in the global Koin. flow() builds one module with single() and answering(). In it the
 * device sits at 1.0, 2.0, the stations service returns the test's list, every boolean
 * configuration flag is false, and the payment-method and rewards use cases emit nothing. It loads
 * that module, builds USPaymentsMainActivity with the request wrapped in a RequestHolder under the
 * "data" extra, and returns the host's presenter. Tests then either read what the host started or
 * call loadStations and poll until the presenter's stations are set.
 */
package com.telnono.fireblade.presentation.uspayments;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AbstractResultMapper;
import unnamed.Collector;
import unnamed.Continuation2;
import unnamed.FuelRewardsUseCase;
import unnamed.ItemRepository;
import unnamed.Location2;
import unnamed.RequestHolder;
import unnamed.PaymentMethodsUseCase;
import unnamed.Station;
import unnamed.Success;
import unnamed.UsPaymentsRequest;
import unnamed.DeviceLocationRepository;
import unnamed.StationLocatorRepository;

/** The US payments flow as the app's Koin builds it (UsPaymentsModule) in its host, USPaymentsMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class USPaymentsPresenterTest {

    /**
     * Set by flow(); the PIN test reads the activities it started through its Robolectric shadow.
     */
    private USPaymentsMainActivity host;

    @Before
    public void keyStore() {
        // Runs before every test, so it always comes before each activity that flow() builds.
        DeviceKeyStore.install();
    }

    @After
    public void tearDown() {
        // Stops the global Koin so that no definitions from this test reach the next one.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> void single(Module module, Class<T> type, T value) {
        // Registers the same value as a root-scope singleton keyed by the Kotlin class of type.
        // The definition ignores the scope and parameters it is called with and binds no secondary
        // types.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The flow's first look-ups answer nothing here, so that its start stays still. */
    private static final class NoPaymentMethods extends AbstractResultMapper {
        @Override
        public Object execute(Collector collector, Continuation2 continuation) {
            // Returns without ever calling the collector, so nothing is handed to it.
            return null;
        }
    }

    private static final class NoCheck extends PaymentMethodsUseCase {
        NoCheck() {
            // The parent gets a null argument; execute is overridden below, so the parent's own
            // execute does not run.
            super(null);
        }

        @Override
        public Object execute(Collector collector, Continuation2 continuation) {
            return null;
        }
    }

    private static final class NoRewardsCheck extends FuelRewardsUseCase {
        NoRewardsCheck() {
            super(null);
        }

        @Override
        public Object execute(Collector collector, Continuation2 continuation) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String method, Object answer) {
        // The proxy returns answer for every call to the named method, whatever its arguments, and
        // null for every other method.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getName().equals(method) ? answer : null);
    }

    /** The flow from the app's Koin in its host, started with the given request: the device is at 1,2 and the stations service answers the given stations. */
    private USPaymentsPresenter flow(UsPaymentsRequest options, List<Station> stations) {
        Module module = new Module(false);
        single(module, ItemRepository.class, (ItemRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ItemRepository.class}, (p, m, a) -> null));
        // The device location is fixed at 1.0, 2.0, the same coordinates that station() gives
        // every station.
        single(module, DeviceLocationRepository.class, answering(DeviceLocationRepository.class, "getLocalLocation", new Success<>(new Location2(1.0, 2.0), DataStatus.REMOTE)));
        // Returns the test's list for every fetchStations call, whatever arguments are passed.
        single(module, StationLocatorRepository.class, answering(StationLocatorRepository.class, "fetchStations", new Success<>(stations, DataStatus.REMOTE)));
        // The market's configuration (remote, unloaded): a US market with its flags off.
        single(module, StaticConfigurationContract.class, (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class}, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : null));
        single(module, AbstractResultMapper.class, new NoPaymentMethods());
        single(module, PaymentMethodsUseCase.class, new NoCheck());
        single(module, FuelRewardsUseCase.class, new NoRewardsCheck());
        // Must come before the host is built, because the host's presenter is checked below
        // against the global Koin's PaymentsView binding.
        GlobalContext.INSTANCE.loadKoinModules(module, true);
        host = Robolectric.buildActivity(USPaymentsMainActivity.class, new Intent().putExtra("data", new RequestHolder(options))).setup().get();
        USPaymentsPresenter presenter = host.getPresenter();
        assertSame(presenter.paymentsView, host);
        // Koin's binding for PaymentsView must resolve to this very presenter, not to a second
        // instance.
        assertSame(presenter, GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(PaymentsView.class), null, null));
        return presenter;
    }

    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        idleUntil(0, done::getAsBoolean);
    }

    @Test
    public void aLockedPinStartOpensThePinFlowForItsResult() {
        // Only activity setup runs here. A PIN_LOCKED request must start the PIN flow without any
        // presenter call, and the empty station list gives the stations path nothing.
        flow(new UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PIN_LOCKED, null, null, false, null, 0), Collections.emptyList());
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(1555, started.requestCode);
        assertTrue(started.intent.getComponent().getClassName().endsWith("PinFlowActivity"));
    }

    private static Station station(List<Amenity> amenities) {
        // A US station at 1.0, 2.0, so it lies at the device's own location; only the amenities
        // differ between the tests.
        return new Station("1", null, "Station", "Main St", null, null, amenities, Collections.emptyList(),
                1.0, 2.0, "store-1", "US", null, null);
    }

    @Test
    public void theOnlyPaymentStationNearbyIsSelectedAndShown() throws InterruptedException {
        Station station = station(Collections.singletonList(Amenity.MOBILE_PAYMENTS));
        USPaymentsPresenter presenter = flow(null, Collections.singletonList(station));
        presenter.loadStations();
        // Polls until the presenter's stations field is set, which marks the end of the load.
        idle(() -> presenter.stations != null);
        // With one station offering MOBILE_PAYMENTS, that same object becomes the selection and no
        // location error is set.
        assertSame(station, presenter.getSelectedMethod());
        assertNull(presenter.locationError);
    }

    @Test
    public void aStationWithoutMobilePaymentsIsAStationWithoutPayments() throws InterruptedException {
        USPaymentsPresenter presenter = flow(null, Collections.singletonList(station(Collections.emptyList())));
        presenter.loadStations();
        idle(() -> presenter.stations != null);
        // The setup matches the test above except for the empty amenities, and that one difference
        // flips both outcomes.
        assertNull(presenter.getSelectedMethod());
        assertEquals(LocationError.STATION_WITHOUT_PAYMENTS, presenter.locationError);
    }
}
