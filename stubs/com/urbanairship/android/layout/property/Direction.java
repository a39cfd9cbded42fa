// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** The direction a layout runs in. */
public enum Direction {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal");

    public final String value;

    Direction(String value) {
        this.value = value;
    }
}
