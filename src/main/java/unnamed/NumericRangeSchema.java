package unnamed;

import java.util.HashMap;

/**
 * Matches numbers within optional inclusive bounds. A null min or max leaves that side open.
 */
public final class NumericRangeSchema extends JsonValuePredicate {

    public final Double min;

    public final Double max;

    public NumericRangeSchema(Double min, Double max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Tests a JSON value.
     *
     * @param value JsonValue to test.
     * @param ignoreCase Not used by this predicate.
     * @return the result of the test predicate on the JSON.
     */
    @Override
    public final boolean matches(Json value, boolean ignoreCase) {

        // Any bound that is present requires a Number. With both bounds null, every value matches,
        // including non-numbers.
        if (min != null) {

            //If our value is not between our bounds, we don't match

            if (!(value.value instanceof Number) || value.optDouble(0) < min) {

                return false;
            }

        }

        if (max != null) {

            //If our value is not between our bounds, we don't match

            if (!(value.value instanceof Number) || value.optDouble(0) > max) {

                return false;
            }

        }

        //Our value is between our bounds
        return true;

    }


    @Override
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NumericRangeSchema matcher = (NumericRangeSchema) o;

        // Bounds compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        if (min != null ? !min.equals(matcher.min) : matcher.min != null) {

            return false;
        }

        return max != null ? max.equals(matcher.max) : matcher.max == null;

    }


    @Override
    public final int hashCode() {

        // Null bounds hash as 0, matching equals, which treats two null bounds as equal.
        int result = min != null ? min.hashCode() : 0;

        result = 31 * result + (max != null ? max.hashCode() : 0);

        return result;

    }


    @Override
    public final Json toJsonValue() {

        JsonMap emptyMap = JsonMap.EMPTY_MAP;

        HashMap<String, Json> map = new HashMap<>();

        // Null bounds are left out of the map.
        JsonSerializable atLeast = Json.wrap(min);

        if (atLeast == null) {

            map.remove("at_least");

        } else {

            Json json = atLeast.toJsonValue();

            // A bound that turns into JSON null is dropped as well.
            if (json.isNull()) {

                map.remove("at_least");

            } else {

                map.put("at_least", json);
            }
        }

        JsonSerializable atMost = Json.wrap(this.max);

        if (atMost == null) {

            map.remove("at_most");

        } else {

            Json json = atMost.toJsonValue();

            if (json.isNull()) {

                map.remove("at_most");

            } else {

                map.put("at_most", json);
            }
        }

        // For min 1 and max 5, the map has keys at_least and at_most. With neither bound, the map
        // is empty.
        return Json.wrap(new JsonMap(map));

    }

}
