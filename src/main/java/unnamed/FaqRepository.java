/*
 * Serves two FAQ lists and the station locator filter. Both FAQ fetchers follow one pattern: a
 * DataPolicy with ordinal 0 reads localDataSource and marks the result LOCAL, and ordinal 1
 * fetches from remoteDataSource, saves the list to localDataSource and marks it REMOTE. Any other
 * ordinal throws. applyFilter writes the filter to filterStorage as entities holding ids and
 * texts, and getFilters and observeFilters read it back and map it to domain types. The FAQ
 * fetchers and observeFilters turn exceptions into ErrorResult or EmptyResult values, while the
 * other methods let them propagate.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FaqRepository implements FilterRepository {
    /**
     * Holds the saved filter: applyFilter writes it, and observeFilters and getFilters read it.
     */
    public final ContentDataSource filterStorage;
    public final ItemsProvider faqStore;
    /**
     * FAQ cache, read for ordinal 0 and written after each successful remote fetch.
     */
    public final ContentDataSource localDataSource;
    public final FilterDataSource remoteDataSource;

    public FaqRepository(ContentDataSource localStorage, ContentDataSource localStorage2, FilterDataSource remoteDataSource, ItemsProvider itemsProvider) {
        this.localDataSource = localStorage;
        this.filterStorage = localStorage2;
        this.remoteDataSource = remoteDataSource;
        this.faqStore = itemsProvider;
    }

    /**
     * Car wash FAQs: reads getCarWashFaqs locally, or fetches with fetchTaggedItems and stores the
     * list with setFaqs.
     */
    @Override // unnamed.FilterRepository
    public final Result<List<Faq>> fetchFilterOptions(DataPolicy dataPolicy) {
        Result remoteResult;
        Preconditions3.checkNotNullParameter(dataPolicy, "dataPolicy");
        int iOrdinal = dataPolicy.ordinal();
        ContentDataSource localStorage = this.localDataSource;
        if (iOrdinal == 0) {
            try {
                remoteResult = new Success(localStorage.getCarWashFaqs(), DataStatus.LOCAL);
            } catch (Exception e) {
                remoteResult = new ErrorResult(e, null, null, 6);
            }
        } else {
            if (iOrdinal != 1) {
                throw new IllegalItemException();
            }
            try {
                if (false) {
                    throw (ConnectivityException) null;
                }
                // The list is stored before the Success is built. If storing throws, the caller
                // gets an ErrorResult even though the fetch itself worked.
                ArrayList<Faq> arrayListFetchFilterOptions = this.remoteDataSource.fetchTaggedItems();
                // The cache is cleared before saving so stale options are dropped (setFaqs does both).
                localStorage.setFaqs(arrayListFetchFilterOptions);
                remoteResult = new Success(arrayListFetchFilterOptions, DataStatus.REMOTE);
            } catch (ConnectivityException e2) {
                // Connectivity failures get their own status and no message text, while any other
                // remote exception gets a message text and no status. The local branch passes
                // neither.
                remoteResult = new ErrorResult(e2, null, ErrorStatus.CONNECTIVITY_ERROR, 2);
            } catch (Exception e3) {
                remoteResult = new ErrorResult(e3, "Remote faq exception", null, 4);
            }
        }
        return remoteResult;
    }

    /**
     * A stored entity is mapped to domain filters. A null entity gives EmptyResult(0), and an
     * exception while reading or mapping gives an EmptyResult carrying that exception.
     */
    @Override // unnamed.FilterRepository
    public final Result<StationLocatorFilter> observeFilters() {
        Result emptyResult;
        try {
            StationFiltersEntity filters = this.filterStorage.getFilters();
            if (filters != null) {
                emptyResult = new Success(StationFiltersMapperKt.toStationFilters(filters), DataStatus.LOCAL);
            } else {
                emptyResult = new EmptyResult(0);
            }
        } catch (Exception e) {
            emptyResult = new EmptyResult(e);
        }
        return emptyResult;
    }

    /**
     * Wraps whatever faqStore returns, marked LOCAL, without catching errors.
     */
    @Override // unnamed.FilterRepository
    public final Success getSelectedFilters() {
        return new Success(this.faqStore.getItems(), DataStatus.LOCAL);
    }

    @Override // unnamed.FilterRepository
    public final Success applyFilter(StationLocatorFilter stationLocatorFilter) {
        VehicleFilterEntity vehicleFilterEntity;
        ShellCardFilterEntity shellCardFilterEntity;
        Preconditions3.checkNotNullParameter(stationLocatorFilter, "filter");
        // Amenities and fuels are reduced to their ids, and an empty list stays empty. For
        // example, amenities [A, B], no fuels, no card and vehicle text "X" save two AmenityEntity
        // ids, an empty fuel list, a null card entry and VehicleFilterEntity("X").
        Iterable iterable = stationLocatorFilter.amenities;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Amenity amenity = (Amenity) it.next();
            Preconditions3.checkNotNullParameter(amenity, "<this>");
            arrayList.add(new AmenityEntity(amenity.getAmenityId()));
        }
        Iterable iterable2 = stationLocatorFilter.fuels;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            FuelType fuelType = (FuelType) it2.next();
            Preconditions3.checkNotNullParameter(fuelType, "<this>");
            arrayList2.add(new FuelTypeEntity(fuelType.getFuelId()));
        }
        ShellCardFilter shellCardFilter = stationLocatorFilter.shellCard;
        if (shellCardFilter != null) {
            shellCardFilterEntity = new ShellCardFilterEntity(shellCardFilter.text);
        } else {
            shellCardFilterEntity = null;
        }
        VehicleFilter vehicleFilter = stationLocatorFilter.vehicle;
        if (vehicleFilter != null) {
            vehicleFilterEntity = new VehicleFilterEntity(vehicleFilter.text);
        } else {
            vehicleFilterEntity = null;
        }
        // The whole filter is replaced in one setFilters call. The returned TRUE does not depend
        // on the storage outcome, and a storage exception propagates to the caller.
        this.filterStorage.setFilters(new StationFiltersEntity(arrayList, arrayList2, shellCardFilterEntity, vehicleFilterEntity));
        return new Success(Boolean.TRUE, DataStatus.LOCAL);
    }

    /**
     * General FAQs: same flow as fetchFilterOptions, but it reads getGeneralFaqs locally, fetches
     * with fetchItems and stores the list with saveFaqs.
     */
    @Override // unnamed.FilterRepository
    public final Result<List<Faq>> fetchFilters(DataPolicy dataPolicy) {
        Result success;
        Preconditions3.checkNotNullParameter(dataPolicy, "dataPolicy");
        int iOrdinal = dataPolicy.ordinal();
        ContentDataSource localStorage = this.localDataSource;
        if (iOrdinal == 0) {
            try {
                success = new Success(localStorage.getGeneralFaqs(), DataStatus.LOCAL);
            } catch (Exception e) {
                success = new ErrorResult(e, null, null, 6);
            }
        } else {
            if (iOrdinal != 1) {
                throw new IllegalItemException();
            }
            try {
                if (false) {
                    throw (ConnectivityException) null;
                }
                ArrayList<Faq> arrayListFetchFaqs = this.remoteDataSource.fetchItems();
                localStorage.saveFaqs(arrayListFetchFaqs);
                success = new Success(arrayListFetchFaqs, DataStatus.REMOTE);
            } catch (ConnectivityException e2) {
                success = new ErrorResult(e2, null, ErrorStatus.CONNECTIVITY_ERROR, 2);
            } catch (Exception e3) {
                success = new ErrorResult(e3, "Remote faq exception", null, 4);
            }
        }
        return success;
    }

    /**
     * Reads each part of the filter separately from filterStorage, rather than the whole
     * StationFiltersEntity that observeFilters reads.
     */
    @Override // unnamed.FilterRepository
    public final Success getFilters() {
        ContentDataSource localStorage = this.filterStorage;
        Iterable iterable = localStorage.getAmenities();
        Iterable iterable2 = localStorage.getFuels();
        VehicleFilterEntity vehicleFilterEntity = localStorage.getVehicle();
        ShellCardFilterEntity shellCardFilterEntity = localStorage.getShellCard();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AmenityEntity amenityEntity = (AmenityEntity) it.next();
            Preconditions3.checkNotNullParameter(amenityEntity, "<this>");
            // Stored ids without a matching amenity are skipped
            Amenity amenity = Amenity.Companion.findByAmenityId(amenityEntity.amenityId);
            if (amenity != null) {
                arrayList.add(amenity);
            }
        }
        ArrayList amenities = CollectionJoiner.toArrayList(arrayList);
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            FuelTypeEntity fuelTypeEntity = (FuelTypeEntity) it2.next();
            Preconditions3.checkNotNullParameter(fuelTypeEntity, "<this>");
            // Fuel ids with no matching FuelType are dropped the same way, so a stored id 7 with
            // no match yields an empty fuel list.
            FuelType fuelType = FuelType.Companion.findByFuelId(fuelTypeEntity.fuelTypeId);
            if (fuelType != null) {
                arrayList2.add(fuelType);
            }
        }
        ArrayList fuelTypes = CollectionJoiner.toArrayList(arrayList2);
        // A missing card or vehicle entity stays null in the rebuilt filter rather than becoming
        // an empty value.
        ShellCardFilter shellCardFilter = shellCardFilterEntity != null ? new ShellCardFilter(shellCardFilterEntity.text) : null;
        VehicleFilter vehicleFilter = vehicleFilterEntity != null ? new VehicleFilter(vehicleFilterEntity.text) : null;
        StationLocatorFilter stationLocatorFilter = new StationLocatorFilter(amenities, fuelTypes, shellCardFilter, vehicleFilter);
        // Always marked LOCAL, and storage exceptions are not caught here.
        return new Success(stationLocatorFilter, DataStatus.LOCAL);
    }
}
