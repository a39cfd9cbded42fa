/*
 * Finds stations near the device and emits one result per run. It reads the local location,
 * fetches stations of the requested type around it, and keeps those within the configured check-in
 * radius, nearest first. For the payments type it also picks the stations that list the mobile
 * payments amenity, optionally narrowed to those with the configured pay-at-pump amenity. Location
 * and fetch failures are emitted as results rather than thrown. The static configuration is
 * resolved lazily through Koin and shared by every read within the instance.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.domain.model.stations.Amenity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class PaymentStationsUseCase extends UseCase<StationsParams, PaymentStations> implements KoinComponent {
    public final DeviceLocationRepository repository;
    public final StationLocatorRepository locator;
    /**
     * Resolved on the first read under synchronization, then cached for the life of the use case.
     */
    public final LazyValue staticConfig;

    public PaymentStationsUseCase(DeviceLocationRepository repository, StationLocatorRepository locator) {
        this.repository = repository;
        this.locator = locator;
        final KoinComponent component = this;
        // Resolves the static configuration from the component's own scope, or from the root scope
        this.staticConfig = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
            @Override
            public final Object invoke() {
                KoinComponent component2 = component;
                return (component2 instanceof ScopeHolder2 ? ((ScopeHolder2) component2).getScope() : component2.getKoin().getScopeRegistry().getRootScope())
                        .get(ClassReferences.factory.kotlinClassOf(StaticConfigurationContract.class), null, null);
            }
        });
    }

    @Override
    public final Koin getKoin() {
        // Koin always comes from the global context, which the configuration lookup falls back to
        // when the component is not a scope holder.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result map;
        Result success;
        boolean payAtPumpEnabled;
        Integer integer = new Integer(100);
        Result locationResult = this.repository.getLocalLocation(10000, integer);
        // Three outcomes: a location error is re-wrapped with its error, a success leads to the
        // station lookup, and any other result becomes an EmptyResult.
        if (locationResult instanceof NoLocationError) {
            map = new NoLocationError(((NoLocationError) locationResult).locationError);
        } else if (locationResult instanceof Success) {
            Location2 location2 = (Location2) ((Success) locationResult).data;
            Result<List<Station>> stationsResult = this.locator.fetchStations(location2, getUseCaseParams().type, null);
            if (stationsResult instanceof Success) {
                Iterable<Station> list = (Iterable) ((Success) stationsResult).data;
                // The map is presized from the list size and never gets fewer than 16 slots.
                int nextCapacity = CapacityMath.nextCapacity(CollectionUtils.size(list));
                if (nextCapacity < 16) {
                    nextCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(nextCapacity);
                for (Station station : list) {
                    // Stations are map keys, so equal stations collapse into one entry holding the
                    // last distance computed.
                    linkedHashMap.put(station, Float.valueOf(location2.distanceTo(new Location2(station.latitude, station.longitude))));
                }
                // Station/distance pairs, nearest first
                Iterable sortedEntries = CollectionJoiner.sortedWith(linkedHashMap.entrySet(), Map.Entry.<Station, Float>comparingByValue());
                ArrayList arrayList = new ArrayList();
                Iterator it = sortedEntries.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    float floatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                    USPayments usPayments = ((StaticConfigurationContract) this.staticConfig.getValue()).getUsPayments();
                    Long checkInRadius;
                    // Check-in radius falls back to 300 when not configured
                    long longValue = (usPayments == null || (checkInRadius = usPayments.getCheckInRadius()) == null) ? 300L : checkInRadius.longValue();
                    // Distance and radius are compared directly. With no radius configured, a
                    // station at a distance of 250 is kept and one at 320 is dropped. The
                    // configuration is read again for each entry but resolved only once.
                    if (floatValue <= ((float) longValue)) {
                        arrayList.add(next);
                    }
                }
                // Only the stations are kept, still in nearest-first order.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.size(arrayList));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList2.add((Station) ((Map.Entry) it2.next()).getKey());
                }
                List<Station> list2 = CollectionJoiner.toList(arrayList2);
                // Payment stations are computed only for the PAYMENTS type; every other type gets
                // an empty payment list.
                if (getUseCaseParams().type == StationsConfigurationTypes.PAYMENTS) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Station station2 : list2) {
                        // A station takes payments when it lists the mobile payments amenity (Station has no flag).
                        if (station2.amenities.contains(Amenity.MOBILE_PAYMENTS)) {
                            // When pay-at-pump is requested, a station also needs an amenity whose
                            // id equals the configured pay-at-pump id. If that id or the payments
                            // config is missing, the station is left out.
                            if (getUseCaseParams().payAtPumpEnabled) {
                                // The use case's own static configuration (DependencyProvider3, listed, resolved it per station).
                                LazyValue lazy = this.staticConfig;
                                USPayments usPayments = ((StaticConfigurationContract) lazy.getValue()).getUsPayments();
                                payAtPumpEnabled = false;
                                if (usPayments != null) {
                                    Number payAtPumpAmenity = usPayments.getPayAtPumpAmenity();
                                    if (payAtPumpAmenity != null) {
                                        int intValue = payAtPumpAmenity.intValue();
                                        Amenity matchingAmenity = null;
                                        Iterator<Amenity> it3 = station2.amenities.iterator();
                                        while (it3.hasNext()) {
                                            Amenity next2 = it3.next();
                                            if (next2.getAmenityId() == intValue) {
                                                matchingAmenity = next2;
                                                break;
                                            }
                                        }
                                        if (matchingAmenity != null) {
                                            payAtPumpEnabled = true;
                                        }
                                    }
                                }
                                if (payAtPumpEnabled) {
                                    arrayList3.add(station2);
                                }
                            } else {
                                arrayList3.add(station2);
                            }
                        }
                    }
                    // The result holds the nearby stations, the location used and the payment
                    // subset, marked as remote data.
                    success = new Success(new PaymentStations(list2, location2, arrayList3), DataStatus.REMOTE);
                } else {
                    success = new Success(new PaymentStations(list2, location2, EmptyLists.EMPTY), DataStatus.REMOTE);
                }
                map = success;
            } else {
                // A failed station fetch is mapped into this use case's result type instead of
                // being thrown.
                map = ResultMapper.map(stationsResult, null);
            }
        } else {
            map = new EmptyResult(0);
        }
        // Exactly one result is emitted per run, whichever branch was taken.
        emit(collector, map);
        return UnitValue.INSTANCE;
    }
}
