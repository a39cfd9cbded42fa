/*
 * Holds three Key-indexed maps for a member annotation store: lists of A per key, and two separate
 * Key-to-C maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IndexedMapHolder<A, C> extends MemberAnnotationLoader.Store<A> {
    public final Map<Key, List<A>> listsByKey;
    public final Map<Key, C> primaryByKey;
    public final Map<Key, C> secondaryByKey;

    /**
     * The given HashMaps are kept as passed, not copied, so later changes to them show through
     * these fields.
     */
    public IndexedMapHolder(HashMap listsByKey, HashMap primaryByKey, HashMap secondaryByKey) {
        this.listsByKey = listsByKey;
        this.primaryByKey = primaryByKey;
        this.secondaryByKey = secondaryByKey;
    }
}
