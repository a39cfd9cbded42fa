/*
 * Callback that receives the action describing a storage queue change.
 */
package unnamed;

import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;

public interface StorageQueueChangeListener {
    void onStorageQueueChanged(StorageQueueChangedAction storageQueueChangedAction);
}
