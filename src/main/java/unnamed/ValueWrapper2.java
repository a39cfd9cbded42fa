/*
 * Wraps a JsonMap as a state holder whose JSON form is the map itself. equals delegates to
 * JsonMap.equals, while hashCode uses the JsonMap's inner map field.
 */
package unnamed;

public final class ValueWrapper2 implements StateHolder7 {
    public final JsonMap value;

    public ValueWrapper2(JsonMap jsonMap) {
        this.value = jsonMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.value.equals(((ValueWrapper2) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.map.hashCode();
    }

    @Override
    public final Json toJsonValue() {
        return Json.wrap(this.value);
    }
}
