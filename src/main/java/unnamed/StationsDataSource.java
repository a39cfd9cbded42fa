/*
 * Loads nearby stations and distances from a remote StationsService. fetchStations turns a
 * location, a configuration type and an optional filter into a SearchRequest, sends it as query
 * parameters, and maps the reply into StationEntity objects; fetchDistances asks the same service
 * for a distance matrix from one origin and reads the first row. The service and both
 * configurations are resolved from the global Koin context the first time they are used and then
 * kept.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.MeasurementSystem;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StationsDataSource implements StationsRepository, KoinComponent {
    /**
     * Each of the three values below is created by its factory on first getValue and reused
     * afterwards.
     */
    public final LazyValue stationsService;
    public final LazyValue staticConfig;
    public final LazyValue buildConfig;

    public StationsDataSource() {
        // SYNCHRONIZED means concurrent first calls create each value only once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.stationsService = LazyFactory.create(mode, new StationsServiceFactory(this));
        this.staticConfig = LazyFactory.create(mode, new StaticConfigFactory(this));
        // The factories get this instance, which is not a ScopeHolder2 here, so they fall back to
        // the root scope of the Koin returned by getKoin.
        this.buildConfig = LazyFactory.create(mode, new BuildConfigFactory(this));
    }

    @Override
    public final Koin getKoin() {
        // Uses the process-wide Koin started elsewhere; if none has been started,
        // GlobalContext.get throws.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final List<StationEntity> fetchStations(Location2 location, StationsConfigurationTypes configurationTypes, StationLocatorFilter filter) throws Exception {
        SearchRequest request;
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(configurationTypes, "configurationTypes");
        // The amount of stations is an Integer, so a null value reaches the request as the text
        // "null" through String.valueOf.
        int stationSearchRadius = configurationTypes.getStationSearchRadius();
        Integer stationSearchAmountOfStations = configurationTypes.getStationSearchAmountOfStations();
        // The enum constant is first mapped to a case number by SwitchMaps; for example LOYALTY
        // maps to 4 and takes the loyalty-only branch.
        int i = SwitchMaps.$SwitchMap$com$telnono$fireblade$domain$interactor$stations$StationsConfigurationTypes[configurationTypes.ordinal()];
        LazyValue lazyBuildConfig = this.buildConfig;
        Collection list = null;
        double longitude = location.longitude;
        // Coordinates are sent as Java double text, so a latitude of 51.5 becomes "51.5".
        double latitude = location.latitude;
        switch(i) {
            case 1:
            case 2:
            // The three general station locator types honour the whole filter: amenity ids, fuel
            // ids, and whether a card or a vehicle was chosen.
            case 3: {
                Iterable amenities;
                ArrayList<String> amenityIds;
                // A missing filter or missing amenity list sends null rather than an empty list;
                // an empty list sends an empty list.
                if (filter != null && (amenities = filter.amenities) != null) {
                    amenityIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(amenities));
                    for (Amenity amenity : (Iterable<Amenity>) amenities) {
                        amenityIds.add(String.valueOf(amenity.getAmenityId()));
                    }
                } else {
                    amenityIds = null;
                }
                Iterable fuels;
                ArrayList<String> fuelIds;
                if (filter != null && (fuels = filter.fuels) != null) {
                    fuelIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fuels));
                    for (FuelType fuel : (Iterable<FuelType>) fuels) {
                        fuelIds.add(String.valueOf(fuel.getFuelId()));
                    }
                } else {
                    fuelIds = null;
                }
                // The last two arguments are true only when the filter holds a shellCard or a
                // vehicle; with no filter both are false.
                request = new SearchRequest(String.valueOf(stationSearchAmountOfStations), String.valueOf(latitude), String.valueOf(longitude), String.valueOf(stationSearchRadius), amenityIds, fuelIds, (filter != null ? filter.shellCard : null) != null, (filter != null ? filter.vehicle : null) != null);
                break;
            }
            case 4: {
                // The loyalty search ignores the filter and always asks for stations with the
                // single MOBILE_LOYALTY amenity id, with no fuel or card settings.
                request = new SearchRequest(String.valueOf(stationSearchAmountOfStations), String.valueOf(latitude), String.valueOf(longitude), String.valueOf(stationSearchRadius), CollectionUtils.listOf(String.valueOf(Amenity.MOBILE_LOYALTY.getAmenityId())), null, null, null);
                break;
            }
            case 5: {
                ((ShellBuildConfigContract)lazyBuildConfig.getValue()).getClass();
                // Payments search uses the check-in radius from the static configuration instead
                // of the configured search radius.
                USPayments usPayments = ((StaticConfigurationContract)this.staticConfig.getValue()).getUsPayments();
                Long checkInRadius;
                String radius;
                // For example a checkInRadius of 500 gives the radius "500"; a missing usPayments
                // or radius leaves it null.
                if (usPayments != null && (checkInRadius = usPayments.getCheckInRadius()) != null) {
                    radius = checkInRadius.toString();
                } else {
                    radius = null;
                }
                Iterable amenities;
                ArrayList<String> amenityIds;
                if (filter != null && (amenities = filter.amenities) != null) {
                    amenityIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(amenities));
                    for (Amenity amenity : (Iterable<Amenity>) amenities) {
                        amenityIds.add(String.valueOf(amenity.getAmenityId()));
                    }
                } else {
                    amenityIds = null;
                }
                // A missing radius is sent as an empty string, not as "null"; only amenity ids
                // from the filter are kept.
                request = new SearchRequest(String.valueOf(stationSearchAmountOfStations), String.valueOf(latitude), String.valueOf(longitude), radius == null ? "" : radius, amenityIds, null, null, null);
                break;
            }
            case 6:
            case 7:
            // The car wash types use the normal search radius and the filter's amenity ids, but no
            // fuel ids or card and vehicle flags.
            case 8: {
                Iterable amenities;
                ArrayList<String> amenityIds;
                if (filter != null && (amenities = filter.amenities) != null) {
                    amenityIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(amenities));
                    for (Amenity amenity : (Iterable<Amenity>) amenities) {
                        amenityIds.add(String.valueOf(amenity.getAmenityId()));
                    }
                } else {
                    amenityIds = null;
                }
                request = new SearchRequest(String.valueOf(stationSearchAmountOfStations), String.valueOf(latitude), String.valueOf(longitude), String.valueOf(stationSearchRadius), amenityIds, null, null, null);
                break;
            }
            default: {
                // Reached when the type has no entry in SwitchMaps, where its slot holds 0.
                throw new NoMatchingBranchException();
            }
        }
        try {
            // The request is converted to query parameters and the call waits for the parsed body.
            StationsWrapperResponse response = (StationsWrapperResponse)ResponseMappers.awaitBody(((StationsService)this.stationsService.getValue()).requestStations(StationSearchParams.INSTANCE.toQueryParams(request)));
            if(response != null) {
                // A null body or null station list leads to the empty list below; otherwise each
                // remote station is mapped one by one in order.
                Iterable iterable = response.getStations();
                if(iterable != null) {
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
                    for(Object obj: iterable) {
                        arrayList.add(StationMapper.map(((StationRemoteEntity)obj)));
                    }
                    list = arrayList;
                }
            }
            if(list == null) {
                list = EmptyLists.EMPTY;
            }
            // Copied into a new list so the caller gets an ArrayList whether the result was mapped
            // or empty.
            ArrayList result = ListUtils3.toList(list);
            ((ShellBuildConfigContract)lazyBuildConfig.getValue()).getClass();
            return result;
        }
        catch(JsonBodyException e) {
            if(e.code == 0x194) {
                ((ShellBuildConfigContract)lazyBuildConfig.getValue()).getClass();
            }
            throw e;
        }
        catch(Exception e) {
            throw e;
        }
    }

    @Override
    public final List fetchDistances(Location2 origin, ArrayList locations, MeasurementSystem metric) throws Exception {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(metric, "metric");
        StationsService service = (StationsService)this.stationsService.getValue();
        AnalyticsParam[] params = new AnalyticsParam[5];
        // The reply language follows the device's default locale as a language tag.
        String languageTag = Locale.getDefault().toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
        // The distance API's key and environment are written in below; the null checks of their
        // configuration (a DistanceApiConfig declared nowhere) are dropped.
        AnalyticsParam[] authParams = new AnalyticsParam[2];
        authParams[0] = new AnalyticsParam<>("apikey", "YOUR_API_KEY");
        authParams[1] = new AnalyticsParam<>("env_type", "prod");
        // The two fixed pairs are kept in an insertion-ordered map and later combined with the
        // request parameters.
        LinkedHashMap authMap = AnalyticsParams2.linkedMapOf(authParams);
        // Five request parameters are filled in order: mode, language, units, origins and
        // destinations.
        params[0] = new AnalyticsParam<>("m", "search");
        params[1] = new AnalyticsParam<>("language", languageTag);
        // Units come straight from the MeasurementSystem value.
        String units = metric.getValue();
        params[2] = new AnalyticsParam<>("units", units);
        String origins = LocationFormatter.formatLocations(origin);
        params[3] = new AnalyticsParam<>("origins", origins);
        // The destination list is turned into an array so it can be passed to formatLocations as
        // varargs, in the list's order.
        Location2[] destinationArray = (Location2[])locations.toArray(new Location2[0]);
        String destinations = LocationFormatter.formatLocations(Arrays.copyOf(destinationArray, destinationArray.length));
        params[4] = new AnalyticsParam<>("destinations", destinations);
        // The fixed pairs come first in the merged map; a request parameter with the same name
        // would replace one of them.
        DistanceToStationsWrapperResponse response = (DistanceToStationsWrapperResponse)ResponseMappers.awaitBody(service.requestDistances(AnalyticsParams2.plus(authMap, AnalyticsParams2.mapOf(params))));
        List distanceList = null;
        if(response != null) {
            DistanceToStationsEntity data = response.getData();
            if(data != null) {
                List rows = data.getRows();
                if(rows != null) {
                    // Only the first row is read, as there is one origin; an empty row list gives
                    // null and then the empty result.
                    DistanceRowEntity row = (DistanceRowEntity)CollectionJoiner.getOrNull(0, rows);
                    if(row != null) {
                        List distances = row.getElements();
                        if(distances != null) {
                            ArrayList mapped = new ArrayList(CollectionUtils.collectionSizeOrDefault(distances));
                            for(Object obj: distances) {
                                DistanceMatrixElementRemoteEntity element = (DistanceMatrixElementRemoteEntity)obj;
                                Intrinsics.checkNotNullParameter(element, "<this>");
                                // Each of distance, duration and duration in traffic may be
                                // missing; a missing part gives null for both its text and its
                                // value, and the others are still copied.
                                DistanceToStationEntity distance = new DistanceToStationEntity((element.getDistance() == null ? null : element.getDistance().getText()), (element.getDistance() == null ? null : element.getDistance().getValue()), (element.getDuration() == null ? null : element.getDuration().getText()), (element.getDuration() == null ? null : element.getDuration().getValue()), (element.getDurationInTraffic() == null ? null : element.getDurationInTraffic().getText()), (element.getDurationInTraffic() == null ? null : element.getDurationInTraffic().getValue()));
                                mapped.add(distance);
                            }
                            distanceList = mapped;
                        }
                    }
                }
            }
        }
        if(distanceList == null) {
            // Any missing level of the reply, from the body to the row's elements, ends up here.
            distanceList = EmptyLists.EMPTY;
        }
        return distanceList;
    }

    /**
     * Maps each StationsConfigurationTypes constant to the case number that fetchStations switches
     * on.
     */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$com$telnono$fireblade$domain$interactor$stations$StationsConfigurationTypes;

        static {
            // The array is sized by the enum's constant count; any constant not listed keeps 0 and
            // leads to NoMatchingBranchException.
            int[] mapping = new int[StationsConfigurationTypes.values().length];
            try {
                mapping[StationsConfigurationTypes.STATION_LOCATOR.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StationsConfigurationTypes.STATION_LOCATOR_50.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StationsConfigurationTypes.STATION_LOCATOR_100.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StationsConfigurationTypes.LOYALTY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StationsConfigurationTypes.PAYMENTS.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StationsConfigurationTypes.NEAREST_CAR_WASH.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StationsConfigurationTypes.START_BEACON_CAR_WASH.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StationsConfigurationTypes.BUY_IN_APP_BEACON_CAR_WASH.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$telnono$fireblade$domain$interactor$stations$StationsConfigurationTypes = mapping;
        }
    }
}
