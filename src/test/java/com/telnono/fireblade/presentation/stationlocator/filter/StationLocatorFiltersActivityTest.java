/*
 * Opens the station filters screen in Robolectric with a proxied filter repository. It checks the
 * rows the screen lists, the result it returns on back, and what a checkbox toggle saves. The
 * repository returns a stored set of filters (two amenities, one fuel) and an active set (one
 * amenity). It records each filter passed to applyFilter in saved and answers with the next entry
 * of saves. Tests wait until the list's adapter is set before reading rows, and list() lays the
 * recycler out on each call so rows have views.
 */
package com.telnono.fireblade.presentation.stationlocator.filter;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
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
import unnamed.FilterListAdapter;
import unnamed.FilterRepository;
import unnamed.StationLocatorFilter;
import unnamed.StationLocatorFilterViewModel;
import unnamed.Success;

/**
 * The station filters as the app starts them (FirebladeApplication's Koin, the screens' module):
 * only the filters' repository (no implementation in the build yet) is given here.
 */
@RunWith(RobolectricTestRunner.class)
public class StationLocatorFiltersActivityTest {

    /** What saving a toggle answers, in turn; the filters it was asked to save. */
    private final Deque<Object> saves = new ArrayDeque<>();
    private final List<StationLocatorFilter> saved = new ArrayList<>();

    @After
    public void tearDown() {
        // Clears the global Koin context so the next test's modules start from nothing.
        GlobalContext.INSTANCE.stopKoin();
    }

    private StationLocatorFiltersActivity open() {
        // Stored filters: ATM and toilet as amenities, CNG as the fuel. Each list is copied into
        // an ArrayList, so it can be changed by whoever receives it.
        StationLocatorFilter stored = new StationLocatorFilter(new ArrayList<>(Arrays.asList(Amenity.ATM, Amenity.TOILET)),
                new ArrayList<>(Collections.singletonList(FuelType.CNG)), null, null);
        // Active filters: the toilet only and no fuel, so only the toilet row starts checked.
        StationLocatorFilter active = new StationLocatorFilter(new ArrayList<>(Collections.singletonList(Amenity.TOILET)),
                new ArrayList<>(), null, null);
        FilterRepository repository = (FilterRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FilterRepository.class}, (proxy, method, args) -> {
                    // getFilters supplies the rows and observeFilters the checked state.
                    // applyFilter records its filter and returns the next queued answer, which is
                    // null if none was queued. Any other method answers null.
                    switch (method.getName()) {
                        case "getFilters": return new Success<>(stored, DataStatus.LOCAL);
                        case "observeFilters": return new Success<>(active, DataStatus.LOCAL);
                        case "applyFilter":
                            saved.add((StationLocatorFilter) args[0]);
                            return saves.poll();
                        default: return null;
                    }
                });
        Module module = new Module(false);
        // Registers the repository as a root-scope singleton so the screen's FilterRepository
        // lookups get this proxy.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(FilterRepository.class), null, (scope, p) -> repository, Kind.Singleton, Collections.emptyList())));
        // The market's configuration, as no market was chosen.
        StaticConfigurationContract market = (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, (scope, p) -> market, Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.loadKoinModules(module, false);
        // setup takes the activity through create, start and resume before the test touches it.
        return Robolectric.buildActivity(StationLocatorFiltersActivity.class).setup().get();
    }

    /**
     * Waits through idleUntil until done reports true; used wherever the screen's work completes
     * after the call that started it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        idleUntil(0, done::getAsBoolean);
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.filtersRecycler);
        // Measured and laid out on every call at 1080 by 4000, so all five rows get views and
        // findViewByPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void theStoredFiltersShowWithTheActiveOnesCheckedAndBackReturnsTheSelection() throws InterruptedException {
        StationLocatorFiltersActivity activity = open();
        await(() -> list(activity).getAdapter() != null);
        // The rows are read from the adapter's model list, not from views, so their flags can be
        // checked directly.
        List<StationLocatorFilterViewModel> rows = ((FilterListAdapter) list(activity).getAdapter()).getFilters();

        // The amenities' header, ATM, the toilet (active), the fuels' header, CNG.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).isSeparator);
        // ATM at index 1 and CNG at index 4 are unchecked, and the toilet at index 2 is checked,
        // matching the active filters.
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(rows.get(1).isSelected, rows.get(2).isSelected, rows.get(4).isSelected));

        // Back finishes the screen with the current selection as a serialized filter under the
        // result extra; only the toilet is selected, so it is the only amenity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        StationLocatorFilter result = (StationLocatorFilter) shadowOf(activity).getResultIntent().getSerializableExtra("station_locator_filter_result");
        assertEquals(Collections.singletonList(Amenity.TOILET), result.amenities);
    }

    @Test
    public void aToggleIsSavedWithTheWholeSelection() throws InterruptedException {
        // Queued before opening, so the first applyFilter call answers with a successful save.
        saves.add(new Success<>(true, DataStatus.LOCAL));
        StationLocatorFiltersActivity activity = open();
        await(() -> list(activity).getAdapter() != null);
        List<StationLocatorFilterViewModel> rows = ((FilterListAdapter) list(activity).getAdapter()).getFilters();

        // Checking CNG saves it with the active toilet; the row stays checked.
        ((ShellListComponent) list(activity).getLayoutManager().findViewByPosition(4)).getOnCheckboxClickListener().invoke(true);
        // The save can happen after the click returns, so the test waits until the repository has
        // recorded it.
        await(() -> saved.size() == 1);
        // The saved filter holds the whole selection, the already active toilet plus the newly
        // checked CNG, not only the toggled item.
        assertEquals(Collections.singletonList(Amenity.TOILET), saved.get(0).amenities);
        assertEquals(Collections.singletonList(FuelType.CNG), saved.get(0).fuels);
        assertTrue(rows.get(4).isSelected);
    }
}
