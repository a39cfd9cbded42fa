// Stand-in for the Kochava SDK (not served by any registry): only the members this app calls.
package com.kochava.core.task.internal;

/** The queue a task runs on; the app names no queue. */
public enum TaskQueue {
}
