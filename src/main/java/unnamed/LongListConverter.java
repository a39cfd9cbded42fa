package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converter of long lists: stored joined by commas without whitespace, as
 * PaymentUtils.joinWithoutWhitespace writes them; items that are not numbers are dropped when
 * read, as in PaymentUtils.parseLongList.
 */
public final class LongListConverter {
    public static final String fromLongList(List list) {
        if (list == null) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        for (Object item : list) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(item);
        }
        return joined.toString().replaceAll("\\s", "");
    }

    public static final ArrayList parseLongList(String value) {
        if (value == null) {
            return null;
        }
        ArrayList<Long> list = new ArrayList<>();
        for (String item : value.split(",")) {
            try {
                list.add(Long.parseLong(item));
            } catch (NumberFormatException e) {
                // not a number: dropped
            }
        }
        return list;
    }
}
