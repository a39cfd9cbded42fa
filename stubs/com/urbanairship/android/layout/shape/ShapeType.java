// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.shape;

/** The shape a background is drawn as. */
public enum ShapeType {
    RECTANGLE("rectangle"),
    ELLIPSE("ellipse");

    public final String value;

    ShapeType(String value) {
        this.value = value;
    }

    /** The constant of that JSON name (case ignored). */
    public static ShapeType from(String value) {
        for (ShapeType item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        throw new IllegalArgumentException("Unknown ShapeType value: " + value);
    }
}
