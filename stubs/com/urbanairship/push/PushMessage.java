// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.push;

import android.os.Bundle;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionValue;

/** A push: its data as names to strings, with the alert and the actions. */
public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    /** the push data */
    public final Map<String, String> b;

    public PushMessage(Map<String, String> data) {
        this.b = new HashMap<>(data);
    }

    public PushMessage(Bundle bundle) {
        this.b = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                b.put(key, String.valueOf(value));
            }
        }
    }

    /** The actions, by name, from the push's action JSON; empty when it has none. */
    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = b.get(EXTRA_ACTIONS);
        try {
            JsonMap map = JsonValue.parseString(json).getMap();
            if (map != null) {
                for (Map.Entry<String, JsonValue> entry : map.entrySet()) {
                    actions.put(entry.getKey(), new ActionValue(entry.getValue()));
                }
            }
        } catch (JsonException e) {
            // a push with broken action JSON runs no actions
        }
        return actions;
    }

    /** The alert text. */
    public String getAlert() {
        return b.get(EXTRA_ALERT);
    }

    /** The push data as a bundle. */
    public Bundle getPushBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : b.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
