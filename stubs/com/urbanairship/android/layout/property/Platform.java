// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** The platform a setting is meant for. */
public enum Platform {
    ANDROID("android"),
    IOS("ios"),
    WEB("web");

    public final String value;

    Platform(String value) {
        this.value = value;
    }

    /** The constant of that JSON name (case ignored). */
    public static Platform from(String value) {
        for (Platform item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        throw new IllegalArgumentException("Unknown Platform value: " + value);
    }
}
