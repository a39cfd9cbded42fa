/*
 * Wraps one Json value and turns it into a JSON object that holds the value under a "custom" key,
 * or no key at all. Equality and hashing both go through the wrapped value.
 */
package unnamed;

import java.util.HashMap;

public final class CustomJsonValue implements NavigationTarget4 {
    public final Json value;

    public CustomJsonValue(Json json) {
        this.value = json;
    }

    @Override
    public boolean equals(Object obj) {
        boolean res = true;
        if (this != obj) {
            if (obj != null) {
                Class objClass = obj.getClass();
                // This is an exact class match, not instanceof, so only another wrapper of this
                // class with an equal wrapped Json compares equal.
                if (CustomJsonValue.class == objClass) {
                    CustomJsonValue objInstance = (CustomJsonValue)obj;
                    return this.value.equals(objInstance.value);
                } else return false;
            }
            return false;
        }

        return res;
    }

    @Override
    public int hashCode() {
        // Delegates to the wrapped value, so equal instances always share a hash code.
        return this.value.hashCode();
    }

    @Override
    public Json toJsonValue() {
        JsonValueJsonMap empty = JsonValueJsonMap.EMPTY;
        HashMap<String, Json> map = new HashMap<>();
        JsonConvertible custom = this.value;
        // a missing or JSON null value leaves the "custom" key out
        if (custom == null) {
            map.remove("custom");
        } else {
            Json json = custom.toJsonValue();
            if (json.isNull()) {
                map.remove("custom");
            } else {
                map.put("custom", json);
            }
        }
        // The result has at most one entry: a non-null value v gives {"custom": v}, and a null
        // value gives an empty object.
        return Json.wrap(new JsonValueJsonMap(map));
    }
}
