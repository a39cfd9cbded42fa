package unnamed;

/**
 * Writes locations as the distance API's origins and destinations: "lat,lon" each, joined by "|".
 * Declared nowhere in the sources; written from StationsDataSource's calls, with only that member.
 */
public final class LocationFormatter {
    private LocationFormatter() {
    }

    public static String formatLocations(Location2... locations) {
        StringBuilder builder = new StringBuilder();
        for (Location2 location : locations) {
            if (builder.length() > 0) {
                builder.append('|');
            }
            builder.append(location.latitude).append(',').append(location.longitude);
        }
        return builder.toString();
    }
}
