/*
 * Reacts to one filter toggle on the station locator filters screen. The filter type's ordinal
 * picks the amenity list, fuel list, vehicle entry or card entry of the presenter's active filter,
 * and the matching entry is added, set, removed or cleared. Newly checked filters are reported to
 * the presenter's analytics. The whole active filter is then wrapped in save parameters, set on
 * the presenter's executor use case and run through the presenter's invoker with a callback. The
 * handler keeps only the activity, so each call works on whatever presenter the activity returns
 * at that moment.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;
import com.telnono.fireblade.presentation.stationlocator.filter.FilterType;
import com.telnono.fireblade.presentation.stationlocator.filter.StationLocatorFiltersActivity;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * Handles one filter toggle: (isActive, id, filterType). It updates the selected filters, then
 * applies (saves) the whole selection.
 */
public final class StationFilterChangeHandler extends Lambda implements TriFunction {
    public final StationLocatorFiltersActivity activity;

    public StationFilterChangeHandler(StationLocatorFiltersActivity stationLocatorFiltersActivity) {
        // Arity 3 matches the three arguments taken by invokeWith.
        super(3);
        this.activity = stationLocatorFiltersActivity;
    }

    @Override
    public final Object invokeWith(Object isActive, Object id, Object filterTypeArg) {
        // Arguments arrive untyped, so a value of any other type fails these casts with
        // ClassCastException, and a null flag fails on unboxing.
        boolean booleanValue = (Boolean) isActive;
        int intValue = ((Number) id).intValue();
        FilterType filterType = (FilterType) filterTypeArg;
        Preconditions3.checkNotNullParameter(filterType, "filterType");
        // The presenter is read through the activity each time the handler runs.
        StationLocatorPresenter viewModel = (StationLocatorPresenter) activity.getViewModel();
        viewModel.getClass();
        // The branch is chosen by the enum ordinal, so reordering the FilterType constants changes
        // which part of the filter a toggle touches.
        int ordinal = filterType.ordinal();
        StationLocatorAnalytics analytics = viewModel.getLifecycleHost();
        switch (ordinal) {
            case 1:
                {
                    if (booleanValue) {
                        // Checking adds the amenity looked up by this id, and the lookup result
                        // has to pass the not-null check before the list is changed.
                        List<Amenity> amenities = viewModel.getActiveFilter().amenities;
                        Amenity.Companion.getClass();
                        Amenity amenity = Amenity.Companion.findByAmenityId(intValue);
                        Preconditions3.checkNotNull(amenity);
                        amenities.add(amenity);
                        // The amenity is looked up a second time for the analytics event, which
                        // receives its amenity type.
                        Amenity trackedAmenity = Amenity.Companion.findByAmenityId(intValue);
                        Preconditions3.checkNotNull(trackedAmenity);
                        analytics.trackFilterChecked(trackedAmenity.getAmenityType());
                        break;
                    }
                    // Unchecking removes the first matching amenity; if it is not in the list,
                    // List.remove leaves the list unchanged.
                    List<Amenity> amenities = viewModel.getActiveFilter().amenities;
                    Amenity.Companion.getClass();
                    Amenity amenity = Amenity.Companion.findByAmenityId(intValue);
                    Preconditions3.checkNotNull(amenity);
                    amenities.remove(amenity);
                    break;
                }
            case 2:
                {
                    // Fuel toggles mirror the amenity branch, keyed by fuel id, and report the
                    // fuel type to analytics.
                    if (booleanValue) {
                        List<FuelType> fuelTypes = viewModel.getActiveFilter().fuels;
                        FuelType.Companion.getClass();
                        FuelType fuelType = FuelType.Companion.findByFuelId(intValue);
                        Preconditions3.checkNotNull(fuelType);
                        fuelTypes.add(fuelType);
                        FuelType trackedFuelType = FuelType.Companion.findByFuelId(intValue);
                        Preconditions3.checkNotNull(trackedFuelType);
                        analytics.trackFilterChecked(trackedFuelType.getFuelType());
                        break;
                    }
                    List<FuelType> fuelTypes = viewModel.getActiveFilter().fuels;
                    FuelType.Companion.getClass();
                    FuelType fuelType = FuelType.Companion.findByFuelId(intValue);
                    Preconditions3.checkNotNull(fuelType);
                    fuelTypes.remove(fuelType);
                    break;
                }
            case 4:
                {
                    String trackedName = null;
                    if (booleanValue) {
                        // Checking copies the text of the stored filter's card entry into a new
                        // entry on the active filter; the id is not used, and the text must pass
                        // the not-null check.
                        StationLocatorFilter selected = viewModel.getActiveFilter();
                        ShellCardFilter availableTag = viewModel.getStoredFilter().shellCard;
                        String name;
                        if (availableTag != null) {
                            name = availableTag.text;
                        } else {
                            name = null;
                        }
                        Preconditions3.checkNotNull(name);
                        selected.shellCard = new ShellCardFilter(name);
                        // The stored entry is read again to get the name sent to analytics.
                        ShellCardFilter tagToTrack = viewModel.getStoredFilter().shellCard;
                        if (tagToTrack != null) {
                            trackedName = tagToTrack.text;
                        }
                        Preconditions3.checkNotNull(trackedName);
                        analytics.trackFilterChecked(trackedName);
                        break;
                    }
                    // Unchecking drops the card entry entirely rather than removing one value.
                    viewModel.getActiveFilter().shellCard = null;
                    break;
                }
            // Same pattern as the card branch, built from the stored filter's vehicle text.
            case 3:
                {
                    String trackedName = null;
                    if (booleanValue) {
                        StationLocatorFilter selected = viewModel.getActiveFilter();
                        VehicleFilter availableLabel = viewModel.getStoredFilter().vehicle;
                        String name;
                        if (availableLabel != null) {
                            name = availableLabel.text;
                        } else {
                            name = null;
                        }
                        Preconditions3.checkNotNull(name);
                        selected.vehicle = new VehicleFilter(name);
                        VehicleFilter labelToTrack = viewModel.getStoredFilter().vehicle;
                        if (labelToTrack != null) {
                            trackedName = labelToTrack.text;
                        }
                        Preconditions3.checkNotNull(trackedName);
                        analytics.trackFilterChecked(trackedName);
                        break;
                    }
                    viewModel.getActiveFilter().vehicle = null;
                    break;
                }
            // Ordinal 0 has no toggle handling and throws; any ordinal above 4 changes nothing but
            // still reaches the save below.
            case 0:
                throw new UnsupportedOperationException();
            default:
                break;
        }
        // Every toggle applies the full current selection.
        StationLocatorFilter selectedFilters = viewModel.getActiveFilter();
        // The use case receives the selection as it stands after this toggle, not only the entry
        // that changed.
        SaveUserFiltersParams params = new SaveUserFiltersParams(selectedFilters);
        RetrieveDataAction useCase = viewModel.getExecutor();
        useCase.getClass();
        useCase.setParams(params);
        // The callback is handed the presenter, the checked state and the id of this toggle.
        FilterUpdateCallback callback = new FilterUpdateCallback(viewModel, booleanValue, intValue);
        viewModel.invoker.execute(useCase, callback);
        // The unit value is returned because the three-argument function has no result of its own.
        return UnitValue.INSTANCE;
    }
}
