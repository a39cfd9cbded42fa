/*
 * Maps an EV station with one EVSE and two CCS ports, one free and one charging, into the
 * locator's StationViewModel and checks the availability state, the free-over-total count, the
 * marker drawable, the operator logo, the EVSE id and the connector count text. The test
 * Application replaces the app's own, so the mapper's StringResolver and Context are registered in
 * Koin by hand. Those definitions are built in Java from a Module, a BeanDefinition and a
 * SingleInstanceFactory, and Koin is stopped after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.domain.model.stationsev.PlugType;
import com.telnono.fireblade.presentation.stationlocator.model.EvStationState;
import java.util.Arrays;
import java.util.Collections;
import kotlin.jvm.JvmClassMappingKt;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvStationMapperTest {

    @After
    public void tearDown() {
        // Stops the Koin started in the test, so nothing it registered carries into the next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds a CCS port with the given id and status string.
     */
    private static Port port(String id, String status) {
        Port port = new Port();
        port.portId = id;
        port.plugType = PlugType.CCS;
        port.portStatus = status;
        return port;
    }

    @Test
    public void aStationWithAFreePortIsAvailableAndCountsItsFreePorts() {
        Context context = RuntimeEnvironment.getApplication();
        // An empty Koin module that receives the two singletons below.
        Module module = new Module(false);
        StringResolver strings = new StringResolver(context);
        // Java form of single { strings }: a singleton definition in the root scope, keyed by
        // StringResolver's Kotlin class, that always returns the instance built above.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StringResolver.class), null, (scope, params) -> strings, Kind.Singleton, Collections.emptyList())));
        // Likewise, the test application's Context is registered as a singleton keyed by Context's
        // Kotlin class.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(Context.class), null, (scope, params) -> context, Kind.Singleton, Collections.emptyList())));
        // The plain test Application does not start Koin, so an empty container is started here
        // unless one is already running.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // Loads the module with overriding allowed, so these definitions replace any already
        // present for the same types.
        GlobalContext.INSTANCE.loadKoinModules(module, true);
        Evse evse = new Evse(0);
        evse.evseId = "US*SHL*E1";
        evse.uid = "1";
        // One AVAILABLE port and one CHARGING port: one free port out of two.
        evse.ports = Arrays.asList(port("p1", "AVAILABLE"), port("p2", "CHARGING"));
        EvStation station = new EvStation("s1", "Main St", "1 Main St", "America/New_York", "NY", "US", 40.0, -74.0,
                null, Collections.singletonList(evse), 0f, null, "Blink", "BLK", null);

        StationViewModel model = EvStationMapper.toStationModel(station);

        assertEquals(EvStationState.AVAILABLE, model.evStationState);
        // The free count over the total port count: 1 free of 2 gives "1/2".
        assertEquals("1/2", model.availablePortsText);
        // An available partner station gets the green partner bubble.
        assertEquals(R.drawable.ic_station_ev_bubble_green_partner, model.drawableRes);
        // The operator name and code on the station map to the operator's logo drawable.
        assertEquals(Integer.valueOf(R.drawable.ic_blink), model.cpoLogo);
        // The EVSE's id comes from evseId, not from its uid.
        assertEquals("US*SHL*E1", model.evses.get(0).id);
        // The connector count text is the app's counter string formatted with 1 free and 2 total.
        assertEquals(context.getString(R.string.ev_station_locator_card_available_counter, 1, 2), model.connectorsInfo.get(0).countText);
    }
}
