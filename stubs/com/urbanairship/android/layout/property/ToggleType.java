// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** How a toggle is drawn. */
public enum ToggleType {
    SWITCH("switch"),
    CHECKBOX("checkbox");

    public final String value;

    ToggleType(String value) {
        this.value = value;
    }

    /** The constant of that JSON name (case ignored). */
    public static ToggleType from(String value) {
        for (ToggleType item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        throw new IllegalArgumentException("Unknown ToggleType value: " + value);
    }
}
