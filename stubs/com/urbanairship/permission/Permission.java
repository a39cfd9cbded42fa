// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.permission;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

public enum Permission {
    DISPLAY_NOTIFICATIONS("display_notifications");

    private final String value;

    Permission(String value) {
        this.value = value;
    }

    public static Permission fromJson(JsonValue json) throws JsonException {
        String text = json.getString("");
        for (Permission permission : values()) {
            if (permission.value.equalsIgnoreCase(text)) {
                return permission;
            }
        }
        throw new JsonException("Invalid permission: " + json);
    }
}
