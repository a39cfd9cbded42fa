// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** What a story indicator counts. */
public enum StoryIndicatorSource {
    PAGES("pages"),
    CURRENT_PAGE("current_page");

    public final String value;

    StoryIndicatorSource(String value) {
        this.value = value;
    }
}
