// Stand-in for the Kochava SDK (not served by any registry): only the members this app calls.
package com.kochava.tracker.payload.internal;

/** The payloads a data point goes in; the app names no payload. */
public enum PayloadType {
}
