/*
 * Base predicate over JSON values. apply converts its argument to Json, using Json.NULL_VALUE for
 * null, and delegates to the subclass's matches with ignoreCase false; toString prints the JSON
 * form.
 */
package unnamed;

public abstract class JsonValuePredicate implements JsonConvertible, Predicate2 {
    public abstract boolean matches(Json value, boolean ignoreCase);

    @Override
    public final boolean apply(Object obj) {
        JsonConvertible value = (JsonConvertible) obj;
        Json jsonValue;
        if (value != null) {
            jsonValue = value.toJsonValue();
        } else {
            jsonValue = Json.NULL_VALUE;
        }
        return matches(jsonValue, false);
    }

    @Override
    public final String toString() {
        return toJsonValue().toString();
    }
}
