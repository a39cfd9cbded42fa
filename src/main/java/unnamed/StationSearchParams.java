/*
 * Builds query parameters for an around-location station search from a search request. Fixed mode
 * and country entries come first, then result count, position and radius. Optional station type,
 * amenity and fuel filters are added only when the request carries them, and the finished map is
 * then merged over the fixed key and environment entries.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.StationTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StationSearchParams {
    public static final StationSearchParams INSTANCE = new StationSearchParams();

    public final LinkedHashMap toQueryParams(SearchRequest searchRequest) {
        Map params = AnalyticsParams2.mapOf(new AnalyticsParam("m", "aroundLocation"), new AnalyticsParam("n", searchRequest.resultCount), new AnalyticsParam("lat", searchRequest.latitude), new AnalyticsParam("lon", searchRequest.longitude), new AnalyticsParam("radius", searchRequest.radius), new AnalyticsParam("countries", "US,CA"));
        Boolean trucksOnly = searchRequest.trucksOnly;
        Boolean withPartners = searchRequest.withPartners;
        // The type filter is written only when at least one flag is set, even to false. With both
        // flags null, no type entry appears.
        if (withPartners != null || trucksOnly != null) {
            ArrayList stationTypes = new ArrayList();
            Boolean isTrue = Boolean.TRUE;
            // trucksOnly wins over withPartners. trucksOnly true adds two truck types, and
            // otherwise withPartners true adds three types.
            if (Preconditions3.areEqual(trucksOnly, isTrue)) {
                stationTypes.addAll(CollectionUtils.listOf(new StationTypes[]{StationTypes.SHELL_TRUCK_FRIENDLY_STATIONS, StationTypes.SHELL_TRUCKS_STATIONS}));
            } else if (Preconditions3.areEqual(withPartners, isTrue)) {
                stationTypes.addAll(CollectionUtils.listOf(new StationTypes[]{StationTypes.SHELL_STATIONS, StationTypes.PARTNER_STATIONS, StationTypes.SHELL_TRUCK_FRIENDLY_STATIONS}));
            }
            if (!stationTypes.isEmpty()) {
                // Keep only the first entry for each station type value
                HashSet seenTypes = new HashSet();
                ArrayList distinctTypes = new ArrayList();
                for (Object stationType : stationTypes) {
                    if (seenTypes.add(((StationTypes) stationType).getStationType())) {
                        distinctTypes.add(stationType);
                    }
                }
                params.put("type", ListWrapper.toQueryValue(distinctTypes));
            } else {
                params.put("type", ListWrapper.toQueryValue(CollectionUtils.listOf(new StationTypes[]{StationTypes.SHELL_STATIONS, StationTypes.SHELL_TRUCK_FRIENDLY_STATIONS})));
            }
        }
        Collection amenities = searchRequest.amenities;
        // Empty collections are skipped like null ones. Amenities a and b give the value a,b,
        // while an empty collection adds no entry.
        if (amenities != null && !amenities.isEmpty()) {
            params.put("amenities", CollectionJoiner.joinToString(amenities, ",", null, null, null, 62));
        }
        Collection fuels = searchRequest.fuels;
        if (fuels != null && !fuels.isEmpty()) {
            params.put("fuels", CollectionJoiner.joinToString(fuels, ",", null, null, null, 62));
        }
        // The base GenericBaseTask (listed: its build config holder is not in) only gave the
        // environment's null check; the key and environment are written in below.
        // The fixed key and environment entries come first, and entries in params with the same
        // key take precedence over them.
        return AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam("apikey", "YOUR_API_KEY"), new AnalyticsParam("env_type", "prod")), params);
    }
}
