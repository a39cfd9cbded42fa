/*
 * Holds view models in insertion order and tears them all down at once. Each one is flagged
 * cleared, its tag values and closeable resources are closed, and its onCleared hook runs; then
 * the map is emptied.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class CloseableRegistry {
    public final LinkedHashMap closeables = new LinkedHashMap<>();

    public final void closeAll() {
        for (BaseViewModel baseViewModel : (Collection<BaseViewModel>) this.closeables.values()) {
            baseViewModel.cleared = true;
            HashMap hashMap = baseViewModel.tags;
            if (hashMap != null) {
                // Each collection is iterated under its own monitor, so other code synchronizing
                // on it can't change it mid-loop. Tag values are closed but left in their map,
                // while the resource set is emptied afterwards.
                synchronized (hashMap) {
                    Iterator it = baseViewModel.tags.values().iterator();
                    while (it.hasNext()) {
                        BaseViewModel.closeObject(it.next());
                    }
                }
            }
            LinkedHashSet linkedHashSet = baseViewModel.closeableResources;
            if (linkedHashSet != null) {
                synchronized (linkedHashSet) {
                    Iterator it2 = baseViewModel.closeableResources.iterator();
                    while (it2.hasNext()) {
                        BaseViewModel.closeObject((Closeable) it2.next());
                    }
                }
                baseViewModel.closeableResources.clear();
            }
            baseViewModel.onCleared();
        }
        this.closeables.clear();
    }
}
