// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** What a view reports an event as: its kind. */
public final class EventHandler {
    public enum Type {
        TAP("tap"),
        FORM_INPUT("form_input");

        public final String value;

        Type(String value) {
            this.value = value;
        }
    }

    public final Type type;

    public EventHandler(Type type) {
        this.type = type;
    }
}
