// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** Horizontal placement. */
public enum HorizontalPosition {
    START("start"),
    END("end"),
    CENTER("center");

    public final String value;

    HorizontalPosition(String value) {
        this.value = value;
    }

    /** The constant of that JSON name (case ignored). */
    public static HorizontalPosition from(String value) {
        for (HorizontalPosition item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        throw new IllegalArgumentException("Unknown HorizontalPosition value: " + value);
    }
}
