// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.remotedata;

/** Where remote data comes from; the app names no source. */
public enum RemoteDataSource {
}
