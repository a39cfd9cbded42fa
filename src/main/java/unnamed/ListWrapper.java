package unnamed;

import com.telnono.fireblade.domain.model.stations.StationTypes;

import java.util.List;

/**
 * Writes station types as one query value: their numeric codes joined by ",". Declared nowhere in
 * the sources; written from StationSearchParams' calls, with only that member.
 */
public final class ListWrapper {
    private ListWrapper() {
    }

    public static String toQueryValue(List<StationTypes> types) {
        StringBuilder builder = new StringBuilder();
        for (StationTypes type : types) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(type.getStationType());
        }
        return builder.toString();
    }
}
