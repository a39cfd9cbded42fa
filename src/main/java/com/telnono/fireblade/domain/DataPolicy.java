package com.telnono.fireblade.domain;

/**
 * Where a request should read its data: the local store or the remote service.
 */
public enum DataPolicy {
    LOCAL,
    REMOTE
}
