/*
 * Abstract store of keyed entries. Subclasses supply the lookups and the single-key remove,
 * replace and update operations. The bulk helpers loop over a collection and apply the single-key
 * operation to each non-null entry, using that entry's key and items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class EntryStore {
    public abstract List<EntryItem> getBatch(int i);

    public abstract List<EntryItem> getBatchFor(int i, String str);

    public abstract int count();

    public final void removeEntries(Collection<StoreEntry> collection) {
        for (StoreEntry entry : collection) {
            // Null elements are skipped, not rejected. A key that appears more than once gets
            // removeKey called once per occurrence.
            if (entry != null) {
                removeKey(entry.key);
            }
        }
    }

    public abstract List<StoreEntry> getEntriesByKeys(Collection<String> collection);

    public abstract List<StoreEntry> getEntriesByName(String str);

    public abstract List<StoreEntry> getAllEntries();

    public abstract List<StoreEntry> getEntriesByIds(int... iArr);

    public abstract void insertEntries(ArrayList arrayList);

    public final void replaceEntries(List list) {
        for (StoreEntry entry : (List<StoreEntry>) list) {
            if (entry != null) {
                replaceEntry(entry.key, entry.items);
            }
        }
    }

    /**
     * Unlike the other two bulk helpers, this one is not final, so a subclass may override it.
     */
    public void updateEntries(ArrayList arrayList) {
        for (StoreEntry entry : (ArrayList<StoreEntry>) arrayList) {
            if (entry != null) {
                // entry.items is cast to ArrayList, so an entry holding another List type fails
                // with ClassCastException.
                updateEntry(entry.key, (ArrayList) entry.items);
            }
        }
    }

    public abstract StoreEntry getEntry(String str);

    public abstract List listEntries();

    public abstract void removeKey(EntryKey key);

    public abstract void replaceEntry(EntryKey key, List<EntryItem> list);

    public abstract List<StoreEntry> getAll();

    public abstract void updateEntry(EntryKey key, ArrayList arrayList);
}
