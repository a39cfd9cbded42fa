package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Represents a list of named entries.
 */
public final class NamedEntryList implements Serializable {

    public ArrayList items;
    public LinkedList queue;

    /**
     * Checks whether the list holds an entry whose name or alias equals
     * the normalized input.
     *
     * @param input search input to test against names or aliases
     * @return whether the input is contained in this list
     */
    public final boolean containsEntry(String input) {
        // Input is normalized before comparing, so callers may pass raw text.
        input = ChannelFactory.normalize(input);

        NamedEntry found = null;
            for (NamedEntry entry : (Iterable<NamedEntry>) items) {
                if (input.equals(entry.name) || input.equals(entry.alias)) {
                    found = entry;
                    break;
                }
            }

            // When nothing matched, found is null and the result depends on whether items holds a
            // null entry.
            return items.contains(found);

    }
}
