/*
 * Opens the station list in Robolectric with two stations. It checks the rows, the navigation a
 * card's action starts, and the details a tap on the card opens. A maps package is first installed
 * in Robolectric's package manager, and a configuration proxy is put into Koin. The activity then
 * gets the stations in its "data" extra. The list is laid out by hand so both rows have views, and
 * the started intents are read in order from the activity's shadow.
 */
package com.telnono.fireblade.presentation.stationlocator.stationlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.stations.StationTypes;
import com.telnono.fireblade.presentation.stationlocator.detail.StationLocatorDetailActivity;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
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
import unnamed.GeoLocation;
import unnamed.StationListData;
import unnamed.StationLocatorDetailParams;
import unnamed.StationViewModel;

/**
 * The station list as the app starts it (FirebladeApplication's Koin, the screens' module), opened
 * with the stations the locator found.
 */
@RunWith(RobolectricTestRunner.class)
public class StationListActivityTest {

    @After
    public void tearDown() {
        // Clears the global Koin context so the next test starts without this module.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds a station at lat and lng with a fixed address and the same coordinates as its geo
     * location. Every other field is null, empty, zero or false.
     */
    private static StationViewModel station(String id, String name, double lat, double lng) {
        return new StationViewModel(id, name, lat, lng, null, StationTypes.SHELL_STATIONS, "1 Main Street", new GeoLocation(lat, lng), null, null,
                Collections.emptyList(), Collections.emptyList(), "", null, 0, 0, null, null, null, "", null, null, null, null, null, null, null,
                null, null, null, null, false, null, 0, 0);
    }

    @Test
    public void theStationsAreListedACardsActionNavigatesThereWithGoogleMapsAndItsTapOpensItsDetails() {
        // An enabled package with the Google Maps name is installed so the screen finds it; the
        // navigation intent below then targets that package.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        maps.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);

        // The market's configuration, as no market was chosen.
        Module module = new Module(false);
        // Boolean-returning methods answer false, as null cannot be unboxed; everything else
        // answers null.
        StaticConfigurationContract market = (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, (scope, p) -> market, Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.loadKoinModules(module, false);
        // The stations go in the "data" extra as list data, with both flags after the list false.
        StationListActivity activity = Robolectric.buildActivity(StationListActivity.class, new Intent().putExtra("data",
                new StationListData(Arrays.asList(station("s1", "North Station", 40.5, -74.25), station("s2", "South Station", 39.5, -75.0)), false, false)))
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.stationsRecycler);
        // An exact 1080 by 4000 size lays out both rows, so findViewByPosition(1) returns the
        // second card.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getLayoutManager().findViewByPosition(1);
        // The card's title is the station's name, South Station for the second row.
        assertEquals("South Station", ((TextView) second.findViewById(R.id.shellCardActionTitle)).getText().toString());

        second.findViewById(R.id.shellCardActionButton).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
        // The destination is the second station's latitude and longitude as Java prints doubles:
        // 39.5 and -75.0 give daddr=39.5,-75.0.
        assertEquals("http://maps.google.com/maps?daddr=39.5,-75.0&dirflg=c", navigation.getData().toString());

        // A tap on the card opens its station's details.
        second.performClick();
        // The tap starts the detail screen, with the tapped station in its params under the "data"
        // extra.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationLocatorDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("South Station", ((StationLocatorDetailParams) details.getSerializableExtra("data")).station.name);
    }
}
