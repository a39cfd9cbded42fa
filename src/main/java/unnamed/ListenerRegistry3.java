/*
 * Holds a copy-on-write list of RegistryListener objects, a raw HashMap of callbacks by key, and a
 * Runnable given at construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry3 {
    public final CopyOnWriteArrayList<RegistryListener> listeners = new CopyOnWriteArrayList();
    public final HashMap callbacksByKey = new HashMap();
    public final Runnable onDispose;

    public ListenerRegistry3(Runnable runnable) {
        this.onDispose = runnable;
    }

    public static final class Entry {}
}
