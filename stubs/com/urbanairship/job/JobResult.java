// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.job;

public enum JobResult {
    SUCCESS,
    RETRY
}
