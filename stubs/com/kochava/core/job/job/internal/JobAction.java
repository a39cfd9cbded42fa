// Stand-in for the Kochava SDK (not served by any registry): only the members this app calls.
package com.kochava.core.job.job.internal;

public enum JobAction {
    Complete,
    GoAsync,
    GoDelay
}
