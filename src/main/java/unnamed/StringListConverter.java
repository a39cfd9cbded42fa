package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converter of string lists: stored joined by commas, like PaymentUtils' long lists.
 */
public final class StringListConverter {
    public static final String fromStringList(List<String> list) {
        return list != null ? String.join(",", list) : null;
    }

    public static final List<String> parseStringList(String value) {
        if (value == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }
}
