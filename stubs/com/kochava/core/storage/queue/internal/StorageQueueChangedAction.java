// Stand-in for the Kochava SDK (not served by any registry): only the members this app calls.
package com.kochava.core.storage.queue.internal;

public enum StorageQueueChangedAction {
    Add,
    Remove,
    RemoveAll
}
