// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** How a score input is drawn. */
public enum ScoreType {
    NUMBER_RANGE("number_range");

    public final String value;

    ScoreType(String value) {
        this.value = value;
    }
}
