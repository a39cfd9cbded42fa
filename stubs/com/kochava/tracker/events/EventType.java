// Stand-in for the Kochava SDK (not served by any registry): only the members this app calls.
package com.kochava.tracker.events;

import unnamed.EventTypeContract;

public enum EventType implements EventTypeContract {
    DEEPLINK("_Deeplink");

    private final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String getEventName() {
        return eventName;
    }
}
