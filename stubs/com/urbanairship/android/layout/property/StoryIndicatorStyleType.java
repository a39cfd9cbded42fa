// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** How a story indicator is drawn. */
public enum StoryIndicatorStyleType {
    LINEAR_PROGRESS("linear_progress");

    public final String value;

    StoryIndicatorStyleType(String value) {
        this.value = value;
    }
}
