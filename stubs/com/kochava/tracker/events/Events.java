// Stand-in for the Kochava SDK (not served by any registry): only the members this app calls.
package com.kochava.tracker.events;

import org.json.JSONObject;

/** The tracker's event sender: no attribution service here, so an event goes nowhere. */
public final class Events {
    private static final Events INSTANCE = new Events();

    public static Events getInstance() {
        return INSTANCE;
    }

    public void sendWithDictionary(String eventName, JSONObject eventData) {
    }
}
