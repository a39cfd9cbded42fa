// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.permission;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

public enum PermissionStatus {
    GRANTED("granted"),
    NOT_DETERMINED("not_determined");

    private final String value;

    PermissionStatus(String value) {
        this.value = value;
    }

    public static PermissionStatus fromJson(JsonValue json) throws JsonException {
        String text = json.getString("");
        for (PermissionStatus status : values()) {
            if (status.value.equalsIgnoreCase(text)) {
                return status;
            }
        }
        throw new JsonException("Invalid permission status: " + json);
    }
}
