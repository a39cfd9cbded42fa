/*
 * Maps each FuelType in the list to its fuel id as a Long, joins the available fuels with those
 * ids through CollectionJoiner.joinWith, and looks up a FuelType for every number in the joined
 * result.
 */
package com.telnono.fireblade.domain.model.stations;

import unnamed.CollectionUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionJoiner;

public final class FuelTypeFilter {
    /**
     * Filters missing fuel types from the list.
     *
     * @param availableFuels The list of available fuel types.
     * @return The list of missing fuel types.
     */
    public static final ArrayList getMissingFuelTypes(List list, List availableFuels) {
        ArrayList fuelIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            fuelIds.add(Long.valueOf(((FuelType) iterator.next()).getFuelId()));
        }
        Iterable missingIds = CollectionJoiner.joinWith(availableFuels, fuelIds);
        ArrayList missingFuelTypes = new ArrayList<>();
        for (Number number : (Iterable<Number>) missingIds) {
            long longValue = number.longValue();
            // The id is cast down to int; a null from findByFuelId means no such fuel type, and
            // that id is left out of the result.
            FuelType type = FuelType.Companion.findByFuelId((int) longValue);
            if (type != null) {
                missingFuelTypes.add(type);
            }
        }
        return missingFuelTypes;
    }
}
