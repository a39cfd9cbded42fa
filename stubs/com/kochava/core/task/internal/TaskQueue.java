// Stand-in for the Kochava SDK (not served by any registry): only the members this app calls.
package com.kochava.core.task.internal;

public enum TaskQueue {
    Worker,
    IO
}
