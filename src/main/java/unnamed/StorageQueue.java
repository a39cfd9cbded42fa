/*
 * Persistent queue of JSON-encoded entries, backed by a QueueStore capped at 100 entries, that
 * forwards change notifications to registered listeners. Entries are added with offer, dropped
 * oldest first with removeOldest, or cleared all at once. Each change goes to the store's
 * observers, where this queue is registered, and onStorageChanged passes it on to each listener.
 * The queue registers itself with the store on the first addListener call only. Each
 * store-touching public method locks this object first and then the store, in that order.
 */
package unnamed;

import android.content.Context;

import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StorageQueue implements StorageChangeObserver {
    /**
     * A synchronized list, so onStorageChanged can read it while addListener modifies it.
     */
    public final List listeners;
    /**
     * Set to true once this queue is in the store's observer list.
     */
    public boolean dirty;
    public final QueueStore storage;

    public StorageQueue(Context context, StorageSettings storageSettings, String storeName) {
        this.listeners = Collections.synchronizedList(new ArrayList());
        // Math.max(1, 100) always evaluates to 100.
        this.storage = new QueueStore(context, storageSettings, storeName, Math.max(1, 100));
        this.dirty = false;
    }

    @Override
    public final void onStorageChanged(StorageQueueChangedAction action) {
        ArrayList listeners = CollectionUtils.copyOf(this.listeners);
        if (listeners.isEmpty()) {
            return;
        }
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((StorageQueueChangeListener) it.next()).onStorageQueueChanged(action);
        }
    }

    public synchronized void addListener(StorageQueueChangeListener listener) {
        // Removing and then adding keeps each listener at most once and moves a re-added listener
        // to the end.
        this.listeners.remove(listener);
        this.listeners.add(listener);
        // Register with the store only once
        if (!this.dirty) {
            List dirtyQueueListeners = this.storage.observers;
            // The same remove-then-add keeps this queue in the store's observer list at most once.
            dirtyQueueListeners.remove(this);
            dirtyQueueListeners.add(this);
            this.dirty = true;
        }
    }

    public synchronized long getLastRemoveTimeMillis() {
        QueueStore store;
        store = this.storage;
        synchronized (store) {
            // Returns 0 when no removal time has been stored yet.
            return store.preferences.getLong("last_remove_time_millis", 0L);
        }
    }

    public synchronized boolean offer(QueueEntry entry) {
        QueueStore store;
        store = this.storage;
        // Serialized to JSON before the store lock is taken.
        String entryJson = entry.toJson().toString();
        synchronized (store) {
            // When the store is full, the entry is dropped, false is returned and no change is
            // notified.
            if (store.isFull()) {
                return false;
            }
            store.add(entryJson);
            store.notifyChanged(StorageQueueChangedAction.Add);
            return true;
        }
    }

    public synchronized void removeOldest() {
        QueueStore store;
        store = this.storage;
        synchronized (store) {
            store.removeFirst();
            // The Remove notification is sent whatever removeFirst returns.
            store.notifyChanged(StorageQueueChangedAction.Remove);
        }
    }

    public synchronized void clear() {
        QueueStore store;
        store = this.storage;
        synchronized (store) {
            // Stops as soon as a removal fails
            while (store.length() > 0 && store.removeFirst()) {
            }
            // RemoveAll is sent once at the end, even when the queue was already empty.
            store.notifyChanged(StorageQueueChangedAction.RemoveAll);
        }
    }

    public synchronized int size() {
        // Reads the length under this object's lock only, not the store's.
        return this.storage.length();
    }
}
