// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** Screen orientation. */
public enum Orientation {
    PORTRAIT("portrait"),
    LANDSCAPE("landscape");

    public final String value;

    Orientation(String value) {
        this.value = value;
    }
}
