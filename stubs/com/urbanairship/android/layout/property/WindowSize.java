// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** Window size class. */
public enum WindowSize {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    public final String value;

    WindowSize(String value) {
        this.value = value;
    }
}
