/*
 * Contract for storing RegistryEntry items: add one, create one for a WorkGenerationalId, list
 * them all, or remove by id or by name.
 */
package unnamed;

import java.util.ArrayList;

public interface EntryRegistry {
    void addEntry(RegistryEntry registryEntry);

    RegistryEntry createEntry(WorkGenerationalId workGenerationalId);

    ArrayList getEntries();

    void removeByName(String str);

    void removeEntry(WorkGenerationalId workGenerationalId);
}
