package unnamed;

import java.util.List;

/**
 * A station search as StationsDataSource builds it and StationSearchParams sends it; declared
 * nowhere in the sources, written from those two callers with only the fields they read.
 */
public final class SearchRequest {
    public final String resultCount;
    public final String latitude;
    public final String longitude;
    public final String radius;
    public final List<String> amenities;
    public final List<String> fuels;
    public final Boolean withPartners;
    public final Boolean trucksOnly;

    public SearchRequest(String resultCount, String latitude, String longitude, String radius, List<String> amenities, List<String> fuels, Boolean withPartners, Boolean trucksOnly) {
        this.resultCount = resultCount;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.amenities = amenities;
        this.fuels = fuels;
        this.withPartners = withPartners;
        this.trucksOnly = trucksOnly;
    }
}
