/*
 * Converts a list of Amenity objects to their ids as Long values, passes the available amenities
 * and those ids to CollectionJoiner.joinWith, and turns each number in the joined result back into
 * an Amenity, keeping the ones that resolve.
 */
package com.telnono.fireblade.domain.model.stations;

import unnamed.CollectionUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionJoiner;

public final class AmenityFilter {
    /**
     * Filters missing amenities from the list.
     *
     * @param availableAmenities The list of available amenities.
     * @return The list of missing amenities.
     */
    public static final ArrayList getMissingAmenities(List list, List availableAmenities) {
        ArrayList amenityIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            amenityIds.add(Long.valueOf(((Amenity) iterator.next()).getAmenityId()));
        }
        Iterable missingIds = CollectionJoiner.joinWith(availableAmenities, amenityIds);
        ArrayList missingAmenities = new ArrayList<>();
        for (Number number : (Iterable<Number>) missingIds) {
            long longValue = number.longValue();
            // Narrowed to int for the lookup; ids that match no Amenity come back null and are
            // dropped, so the result can be shorter than the joined ids.
            Amenity amenity = Amenity.Companion.findByAmenityId((int) longValue);
            if (amenity != null) {
                missingAmenities.add(amenity);
            }
        }
        return missingAmenities;
    }
}
