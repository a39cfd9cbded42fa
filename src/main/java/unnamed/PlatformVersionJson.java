/*
 * Builds a JSON value of the form {"android": {"version": 5}}, where the single outer key is
 * "amazon" instead when UAirship.i().o.c() returns 1.
 */
package unnamed;

import com.urbanairship.UAirship;

import java.util.HashMap;

/**
 * Builds the platform and version JSON for an app.
 */
public final class PlatformVersionJson {

    /**
     * Creates a JSON envelope for the platform and version.
     *
     * @param version The application version.
     */
    public static Json toPlatformJson(long version) {
        String platform;
        if (UAirship.i().o.c() == 1) {
            platform = "amazon";
        } else {
            platform = "android";
        }
        JsonMap emptyMap = JsonMap.EMPTY_MAP;
        HashMap<String, Json> platformMap = new HashMap<>();
        HashMap<String, Json> versionMap = new HashMap<>();
        JsonSerializable versionValue = Json.wrap(version);
        // The "version" key is left out when wrapping yields null or a JSON null. Removing a key
        // from this new, empty map changes nothing.
        if (versionValue == null) {
            versionMap.remove("version");
        } else {
            Json versionJson = versionValue.toJsonValue();
            if (versionJson.isNull()) {
                versionMap.remove("version");
            } else {
                versionMap.put("version", versionJson);
            }
        }
        Json versionMapJson = new JsonMap(versionMap).toJsonValue();
        // If the inner map turns into JSON null, the platform key is left out and an empty object
        // is returned.
        if (versionMapJson.isNull()) {
            platformMap.remove(platform);
        } else {
            platformMap.put(platform, versionMapJson);
        }
        return Json.wrap(new JsonMap(platformMap));
    }
}
