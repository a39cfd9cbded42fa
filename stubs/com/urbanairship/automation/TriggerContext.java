// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.automation;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;

/** What fired an automation: its trigger and the event, as stored in JSON. */
public final class TriggerContext {
    private final JsonValue trigger;
    private final JsonValue event;

    private TriggerContext(JsonValue trigger, JsonValue event) {
        this.trigger = trigger;
        this.event = event;
    }

    /** Reads the context back from its JSON object ("trigger", "event"). */
    public static TriggerContext fromJson(JsonValue json) throws JsonException {
        JsonMap map = json.getMap();
        if (map == null || map.get("trigger") == null) {
            throw new JsonException("Invalid trigger context: " + json);
        }
        return new TriggerContext(map.get("trigger"), map.get("event"));
    }
}
