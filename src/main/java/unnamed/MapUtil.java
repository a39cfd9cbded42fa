package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A map's entries as a list of pairs, in the map's order. */
public final class MapUtil {
    public static <K, V> List<AnalyticsParam<K, V>> toList(Map<K, V> map) {
        ArrayList<AnalyticsParam<K, V>> list = new ArrayList<>(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            list.add(new AnalyticsParam<>(entry.getKey(), entry.getValue()));
        }
        return list;
    }
}
