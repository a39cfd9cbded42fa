/*
 * Opens the station details screen in Robolectric for one station and checks both what its rows
 * show and what tapping them starts. Koin gets a single configuration proxy whose
 * getGeneralSettings returns the settings built in the test. The activity is launched with the
 * station in its "data" extra, and the list is laid out by hand. Visible texts are then gathered
 * by walking the view tree. The row helper finds a row by its text so clicks can be sent to it,
 * and Robolectric's shadow reports the intents started.
 */
package com.telnono.fireblade.presentation.stationlocator.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralSettings;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.sso.SettingsUserType;
import com.telnono.fireblade.domain.model.stations.FuelType;
import com.telnono.fireblade.domain.model.stations.StationTypes;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
import unnamed.StationLocatorDetailParams;
import unnamed.StationViewModel;

/**
 * A station's details as the app starts them (FirebladeApplication's Koin, the screens' module),
 * opened with the station the locator picked; only the market's configuration is given here.
 */
@RunWith(RobolectricTestRunner.class)
public class StationLocatorDetailActivityTest {

    @After
    public void tearDown() {
        // Drops the global Koin context so the module loaded by a test is gone before the next one
        // runs.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Depth-first walk adding the text of each visible TextView under view, in child order. Only
     * the view's own visibility is checked, so a visible TextView inside a hidden parent is still
     * collected.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The list's last row that shows the text (the station's card shows its address too). */
    private static View row(RecyclerView list, String text) {
        // Searches only the children currently attached, so the list must be laid out first; the
        // AssertionError names the text when no row matches.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            List<String> shown = new ArrayList<>();
            texts(list.getChildAt(i), shown);
            if (shown.contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void theStationsRowsShowAndItsPhoneAddressAndNavigateAct() {
        // The device's key store, which the signed-in user's encrypted store needs.
        DeviceKeyStore.install();
        // Settings with no entries, empty strings and miles as the user type; the last two
        // arguments are null.
        GeneralSettings settings = new GeneralSettings(Collections.emptyList(), "", "", "", "", SettingsUserType.USER_DATA_MILES, "", null, null);
        Module module = new Module(false);
        // Configuration proxy: getGeneralSettings returns the settings above. Boolean-returning
        // methods answer false because a null cannot be unboxed to boolean, and everything else
        // answers null.
        StaticConfigurationContract market = (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class}, (proxy, method, args) -> method.getName().equals("getGeneralSettings") ? settings
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        // Registers the proxy as a root-scope singleton for StaticConfigurationContract, so the
        // screen's lookups of that type get it.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, (scope, p) -> market, Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.loadKoinModules(module, false);
        // The phone is stored as "555 0100" with a space, and CNG is the only fuel. The assertions
        // below expect the row to show "555-0100" while the dial intent keeps the space.
        StationViewModel station = new StationViewModel("s1", "North Station", 40.5, -74.25, null, StationTypes.SHELL_STATIONS, "1 Main Street",
                new GeoLocation(40.5, -74.25), null, "555 0100", Collections.emptyList(), Collections.singletonList(FuelType.CNG), "", null, 0, 0,
                null, null, null, "", null, null, null, null, null, null, null, null, null, null, null, false, null, 0, 0);

        // The station goes in the "data" extra wrapped in detail params; setup takes the activity
        // through create, start and resume before it is returned.
        StationLocatorDetailActivity activity = Robolectric.buildActivity(StationLocatorDetailActivity.class,
                new Intent().putExtra("data", new StationLocatorDetailParams(station, false))).setup().get();
        RecyclerView list = activity.findViewById(R.id.stationLocatorDetailsRecyclerView);
        // An exact 1080 by 8000 pixel size gives the list room to lay out every row, so rows past
        // a normal screen height are attached and their texts can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> shown = new ArrayList<>();
        texts(list, shown);

        assertTrue(shown.toString(), shown.contains("North Station"));
        assertTrue(shown.toString(), shown.contains("555-0100"));
        // The fuels header is matched through the app's own string resource rather than literal
        // wording.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.station_locator_details_fuels)));

        // The phone row dials the station, the address row copies the address, the card's action navigates there.
        row(list, "555-0100").performClick();
        // Clicking the phone row starts a dial intent whose data is tel: plus the number as
        // stored, space included.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555 0100", dial.getData().toString());
        row(list, "1 Main Street").performClick();
        // The address row puts the address on the clipboard as the first item of the primary clip.
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("1 Main Street", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(list, "North Station").findViewById(R.id.shellCardActionButton).performClick();
        // Nothing in this test installs a maps package, and the card's action then opens the store
        // page for the maps app. The station list test installs it and gets a directions link
        // instead.
        assertEquals("market://details?id=com.google.android.apps.maps", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
