// Stand-in for the Kochava SDK (not served by any registry): only the members this app calls.
package com.kochava.core.storage.queue.internal;

/** What changed in a storage queue; the app names no action. */
public enum StorageQueueChangedAction {
}
