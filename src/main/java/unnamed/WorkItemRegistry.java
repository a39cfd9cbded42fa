/*
 * Thread-safe map from WorkGenerationalId to SourceHolder2, guarded by one lock object. Callers
 * look up, remove by exact ID, remove every generation of a spec ID, or get a holder created on
 * first request.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkItemRegistry {
    public final Object lock = new Object();
    /**
     * Insertion order is kept, so removeByWorkSpecId returns holders in the order they were added.
     */
    public final LinkedHashMap workItems = new LinkedHashMap();

    public final boolean contains(WorkGenerationalId id) {
        boolean containsKey;
        synchronized (this.lock) {
            containsKey = this.workItems.containsKey(id);
        }
        return containsKey;
    }

    public final SourceHolder2 remove(WorkGenerationalId id) {
        SourceHolder2 remove;
        Preconditions3.checkNotNullParameter(id, "id");
        synchronized (this.lock) {
            // Returns null when no holder is stored for the ID.
            remove = (SourceHolder2) this.workItems.remove(id);
        }
        return remove;
    }

    public final List<SourceHolder2> removeByWorkSpecId(String workSpecId) {
        List<SourceHolder2> removed;
        Preconditions3.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (this.lock) {
            LinkedHashMap items = this.workItems;
            // Matches are copied out first and removed afterwards, so the map is not changed while
            // its entry set is iterated.
            LinkedHashMap matching = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
                if (Preconditions3.areEqual(((WorkGenerationalId) entry.getKey()).workSpecId, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            Iterator it = matching.keySet().iterator();
            while (it.hasNext()) {
                this.workItems.remove((WorkGenerationalId) it.next());
            }
            removed = CollectionJoiner.toList((Iterable) matching.values());
        }
        return removed;
    }

    public final SourceHolder2 getOrCreate(WorkGenerationalId id) {
        Object obj;
        synchronized (this.lock) {
            LinkedHashMap items = this.workItems;
            obj = items.get(id);
            // The lookup and insert share one lock hold, so concurrent callers with equal IDs get
            // the same holder.
            if (obj == null) {
                obj = new SourceHolder2(id);
                items.put(id, obj);
            }
        }
        return (SourceHolder2) obj;
    }
}
