/*
 * Tests how StationLocatorPresenter lists filter rows: the stored filter gives the offered options
 * and the active filter marks the chosen ones. presenter() wires a fake invoker that at once
 * returns both filters in one map keyed by the two tasks' keys. It also wires a view that collects
 * the shown rows into rows and an analytics proxy that answers null. onViewReady starts the
 * invoker, so the rows are in place when it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;
import com.telnono.fireblade.presentation.stationlocator.filter.FilterType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StationLocatorPresenterTest {

    private final List<StationLocatorFilterViewModel> rows = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private StationLocatorPresenter presenter(StationLocatorFilter stored, StationLocatorFilter active) {
        StoredFilterUseCase storedTask = new StoredFilterUseCase(null);
        SearchUseCase activeTask = new SearchUseCase(null);
        // Only the vararg invoke (args[0] is a UseCase array) answers, and it does so
        // synchronously through the onResult function in args[1]; every other call returns null.
        SelectBuilder invoker = (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SelectBuilder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("invoke") && args[0] instanceof UseCase[]) {
                        Map<String, Object> data = new HashMap<>();
                        // The map is keyed by each task's own key, which is how the stored and
                        // active results are told apart.
                        data.put(storedTask.key, new Success<>(stored, DataStatus.LOCAL));
                        data.put(activeTask.key, new Success<>(active, DataStatus.LOCAL));
                        ((Function1<Object, Object>) args[1]).invoke(new Success<>(data, DataStatus.LOCAL));
                    }
                    return null;
                });
        // Only showFilters records; checking items and finishing do nothing here.
        StationLocatorFiltersView view = new StationLocatorFiltersView() {
            @Override
            public void showFilters(ArrayList<StationLocatorFilterViewModel> filters) {
                rows.addAll(filters);
            }

            @Override
            public void setItemChecked(int itemId, boolean isChecked) {
            }

            @Override
            public void finishWithFilter(StationLocatorFilter currentStationFilter) {
            }
        };
        StationLocatorAnalytics tracker = (StationLocatorAnalytics) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StationLocatorAnalytics.class}, (proxy, method, args) -> null);
        return new StationLocatorPresenter(view, storedTask, activeTask, new RetrieveDataAction(null), tracker,
                new StationLocatorFiltersNavigator(RuntimeEnvironment.getApplication()), invoker);
    }

    @Test
    public void offeredFiltersAreListedAndTheChosenOnesSelected() {
        // Takes the first enum constants by position: amenities 0 and 1 and fuel 0 are offered.
        StationLocatorFilter stored = new StationLocatorFilter(Arrays.asList(Amenity.values()[0], Amenity.values()[1]),
                Arrays.asList(FuelType.values()[0]), null, null);
        StationLocatorFilter active = new StationLocatorFilter(Arrays.asList(Amenity.values()[1]), new ArrayList<>(), null, null);
        presenter(stored, active).onViewReady();

        // Expected rows: an amenity separator, amenity 0 (not chosen), amenity 1 (chosen), a fuel
        // separator, and fuel 0 (not chosen, as the active filter has no fuels). That makes five
        // rows, since no card or vehicle is offered.
        assertTrue(rows.get(0).isSeparator);
        assertFalse(rows.get(1).isSelected);
        assertTrue(rows.get(2).isSelected);
        assertEquals(FilterType.AMENITY, rows.get(2).filterType);
        assertTrue(rows.get(3).isSeparator);
        assertEquals(FilterType.FUEL, rows.get(4).filterType);
        assertFalse(rows.get(4).isSelected);
        assertEquals(5, rows.size());
    }

    @Test
    public void aChosenShellCardThatIsNoLongerOfferedIsDropped() {
        // Only a vehicle is offered, while the active filter has chosen a shell card.
        StationLocatorFilter stored = new StationLocatorFilter(new ArrayList<>(), new ArrayList<>(), null, new VehicleFilter("Truck"));
        StationLocatorFilter active = new StationLocatorFilter(new ArrayList<>(), new ArrayList<>(), new ShellCardFilter("Card"), null);
        StationLocatorPresenter presenter = presenter(stored, active);
        presenter.onViewReady();

        // The chosen card is not among the offered options, so it is cleared from the active
        // filter.
        assertNull(presenter.getActiveFilter().shellCard);
        // The last row is the offered vehicle, unselected because the active filter has no
        // vehicle.
        StationLocatorFilterViewModel vehicle = rows.get(rows.size() - 1);
        assertEquals(FilterType.VEHICLE, vehicle.filterType);
        assertFalse(vehicle.isSelected);
    }
}
