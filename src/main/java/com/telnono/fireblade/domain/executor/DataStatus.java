package com.telnono.fireblade.domain.executor;

/**
 * Where a result's data came from: the local store, the remote service, or an error.
 */
public enum DataStatus {
    LOCAL,
    REMOTE,
    ERROR
}
