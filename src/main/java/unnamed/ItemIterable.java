package unnamed;

import java.util.Iterator;

/**
 * Something whose items can be iterated.
 *
 * @param <T> The item type
 */
public interface ItemIterable<T> {

    /**
     * Get the iterator for the items defined
     *
     * @return The iterator
     */
    Iterator<T> iterator();
}
