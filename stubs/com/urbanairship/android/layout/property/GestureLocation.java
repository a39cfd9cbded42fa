// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** Where on the pager a gesture lands. */
public enum GestureLocation {
    TOP("top"),
    BOTTOM("bottom"),
    START("start"),
    END("end"),
    LEFT("left"),
    RIGHT("right"),
    ANY("any");

    public final String value;

    GestureLocation(String value) {
        this.value = value;
    }
}
