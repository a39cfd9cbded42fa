/*
 * Converts JSON into a tag map and cleans tag sets.
 */
package unnamed;

import com.urbanairship.UALog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TagUtils {

    public static HashMap<String, Set<String>> toTagMap(Sx0 jsonValue) {
        if (jsonValue.n()) {
            return null;
        }

        HashMap<String, Set<String>> tags = new HashMap<>();

        if (jsonValue.a instanceof JsonValue2) {
            for (Map.Entry<String, Sx0> entry : jsonValue.q()) {
                Set<String> values = new HashSet<>();
                // Only string elements are kept, and a key whose list has none still maps to an
                // empty set.
                for (Sx0 value : entry.getValue().o().a) {
                    if (value.a instanceof String) {
                        values.add(value.l());
                    }
                }
                tags.put(entry.getKey(), values);
            }
        }

        // An empty result, including input that is not a JsonValue2, is returned as null rather
        // than an empty map.
        return tags.isEmpty() ? null : tags;
    }

    public static HashSet<String> sanitizeTags(Set<String> tags) {
        HashSet<String> cleanedTags = new HashSet<>();
        for (String tag : tags) {
            if (tag == null) {
                UALog.d("Null tag was removed from set.");
                continue;
            }

            // Trimming comes before the length check, so " a " and "a" collapse into one tag, and
            // a tag of only spaces is dropped.
            String cleanedTag = tag.trim();

            if (cleanedTag.length() > 0 && cleanedTag.length() <= 127) {
                cleanedTags.add(cleanedTag);
            } else {
                UALog.e("Tag with zero or greater than max length was removed from set: %s", cleanedTag);
            }
        }

        return cleanedTags;
    }
}
