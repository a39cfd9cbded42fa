package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;
import com.telnono.fireblade.presentation.stationlocator.filter.FilterType;
import com.telnono.fireblade.presentation.stationlocator.filter.StationLocatorFiltersActivity;

import java.util.List;

/**
 * Handles one filter toggle: (isActive, id, filterType). It updates the selected filters, then
 * re-runs the filtering use case.
 */
public final class StationFilterChangeHandler extends LambdaBase implements TriFunction {
    public final StationLocatorFiltersActivity activity;

    public StationFilterChangeHandler(StationLocatorFiltersActivity stationLocatorFiltersActivity) {
        super(3);
        this.activity = stationLocatorFiltersActivity;
    }

    @Override
    public final Object invoke(Object isActive, Object id, Object filterTypeArg) {
        boolean booleanValue = (Boolean) isActive;
        int intValue = ((Number) id).intValue();
        FilterType filterType = (FilterType) filterTypeArg;
        Preconditions3.checkNotNullParameter(filterType, "filterType");
        // The view model is read through the activity's lazy holder each time the handler runs.
        StationLocatorFiltersViewModel viewModel = (StationLocatorFiltersViewModel) activity.viewModel.getValue();
        viewModel.getClass();
        // Branches on enum position, so reordering FilterType changes which case runs.
        int ordinal = filterType.ordinal();
        StationLocatorAnalytics analytics = viewModel.analytics;
        switch (ordinal) {
            case 1:
                {
                    if (booleanValue) {
                        List<Amenity> amenities = viewModel.selectedFilters.amenities;
                        Amenity.Companion.getClass();
                        // An id with no matching amenity fails the non-null check before the list
                        // is changed.
                        Amenity amenity = Amenity.Companion.fromId(intValue);
                        Preconditions3.checkNotNull(amenity);
                        // Adding does not check for an existing entry, so a repeated activation
                        // can add the same amenity twice.
                        amenities.add(amenity);
                        Amenity trackedAmenity = Amenity.Companion.fromId(intValue);
                        Preconditions3.checkNotNull(trackedAmenity);
                        analytics.trackFilterSelected(trackedAmenity.getAmenityType());
                        break;
                    }
                    List<Amenity> amenities = viewModel.selectedFilters.amenities;
                    Amenity.Companion.getClass();
                    Amenity amenity = Amenity.Companion.fromId(intValue);
                    Preconditions3.checkNotNull(amenity);
                    // Removal takes out only the first matching entry.
                    amenities.remove(amenity);
                    break;
                }
            case 2:
                {
                    if (booleanValue) {
                        List<FuelType> fuelTypes = viewModel.selectedFilters.fuelTypes;
                        FuelType.Companion.getClass();
                        // An unknown fuel id fails here, just as an unknown amenity id does above.
                        FuelType fuelType = FuelType.Companion.fromId(intValue);
                        Preconditions3.checkNotNull(fuelType);
                        fuelTypes.add(fuelType);
                        FuelType trackedFuelType = FuelType.Companion.fromId(intValue);
                        Preconditions3.checkNotNull(trackedFuelType);
                        analytics.trackFilterSelected(trackedFuelType.getFuelType());
                        break;
                    }
                    List<FuelType> fuelTypes = viewModel.selectedFilters.fuelTypes;
                    FuelType.Companion.getClass();
                    FuelType fuelType = FuelType.Companion.fromId(intValue);
                    Preconditions3.checkNotNull(fuelType);
                    fuelTypes.remove(fuelType);
                    break;
                }
            case 4:
                {
                    String trackedName = null;
                    if (booleanValue) {
                        StationFilters selected = viewModel.selectedFilters;
                        FilterTag availableTag = viewModel.availableFilters.tag;
                        String name;
                        if (availableTag != null) {
                            name = availableTag.name;
                        } else {
                            name = null;
                        }
                        // Turning the tag on requires the available filters to offer a tag.
                        // Otherwise the check fails.
                        Preconditions3.checkNotNull(name);
                        selected.tag = new FilterTag(name);
                        FilterTag tagToTrack = viewModel.availableFilters.tag;
                        if (tagToTrack != null) {
                            trackedName = tagToTrack.name;
                        }
                        Preconditions3.checkNotNull(trackedName);
                        analytics.trackFilterSelected(trackedName);
                        break;
                    }
                    // Turning the tag off clears it, whatever the id is.
                    viewModel.selectedFilters.tag = null;
                    break;
                }
            case 3:
                {
                    String trackedName = null;
                    if (booleanValue) {
                        StationFilters selected = viewModel.selectedFilters;
                        FilterLabel availableLabel = viewModel.availableFilters.label;
                        String name;
                        if (availableLabel != null) {
                            name = availableLabel.name;
                        } else {
                            name = null;
                        }
                        // Turning the label on requires an available label, just as the tag case
                        // does.
                        Preconditions3.checkNotNull(name);
                        selected.label = new FilterLabel(name);
                        FilterLabel labelToTrack = viewModel.availableFilters.label;
                        if (labelToTrack != null) {
                            trackedName = labelToTrack.name;
                        }
                        Preconditions3.checkNotNull(trackedName);
                        analytics.trackFilterSelected(trackedName);
                        break;
                    }
                    viewModel.selectedFilters.label = null;
                    break;
                }
            case 0:
                // The first filter type cannot be toggled here.
                throw new UnsupportedOperationException();
            default:
                break;
        }
        // Every toggle re-runs the query with the full current selection, including the
        // unsupported-type path's absence.
        StationFilters selectedFilters = viewModel.selectedFilters;
        FilterStationsParams params = new FilterStationsParams(selectedFilters);
        FilterStationsUseCase useCase = viewModel.filterStationsUseCase;
        useCase.getClass();
        useCase.params = params;
        // The callback receives the toggle state and the id, so it can react to this specific
        // change.
        FilterUpdateCallback callback = new FilterUpdateCallback(viewModel, booleanValue, intValue);
        viewModel.executor.execute(useCase, callback);
        return UnitValue.INSTANCE;
    }
}
