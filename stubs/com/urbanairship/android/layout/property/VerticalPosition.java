// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** Vertical placement. */
public enum VerticalPosition {
    TOP("top"),
    BOTTOM("bottom"),
    CENTER("center");

    public final String value;

    VerticalPosition(String value) {
        this.value = value;
    }

    /** The constant of that JSON name (case ignored). */
    public static VerticalPosition from(String value) {
        for (VerticalPosition item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        throw new IllegalArgumentException("Unknown VerticalPosition value: " + value);
    }
}
