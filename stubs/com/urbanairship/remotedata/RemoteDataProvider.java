// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.remotedata;

/** Fetches the remote data of one source; there is no server here, so nothing is fetched. */
public abstract class RemoteDataProvider {
    /** How a refresh went. */
    public enum RefreshResult {
        NEW_DATA
    }
}
