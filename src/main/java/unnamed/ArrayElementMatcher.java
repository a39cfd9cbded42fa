/*
 * Predicate over JSON values that accepts only lists. It tests either the one element at a fixed
 * index or each element until one passes. Its state is the element predicate and an optional
 * index, and both fields define equality and hashing. toJsonValue writes them back as a map with
 * the keys array_contains and index, leaving out any field that serializes to null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class ArrayElementMatcher extends JsonValuePredicate {
    public final Integer index;
    public final Predicate predicate;

    public ArrayElementMatcher(Predicate predicate, Integer num) {
        this.predicate = predicate;
        this.index = num;
    }

    @Override
    public final boolean matches(Json json, boolean z) {
        // Any value that is not a UrbanJsonList fails at once, and the boolean argument is never
        // read.
        if (!(json.value instanceof UrbanJsonList)) {
            return false;
        }
        UrbanJsonList array = json.optList();
        Predicate predicate = this.predicate;
        Integer num = this.index;
        // With an index only that element is checked, otherwise any element may match
        if (num != null) {
            // An index outside the list fails instead of throwing; for example, index 3 on a
            // three-element list returns false.
            if (num.intValue() < 0 || num.intValue() >= array.values.size()) {
                return false;
            }
            return predicate.apply(array.get(num.intValue()));
        }
        // An empty list yields no element to test, so the result is false.
        Iterator<Json> it = array.values.iterator();
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ArrayElementMatcher.class == obj.getClass()) {
            ArrayElementMatcher arrayElementMatcher = (ArrayElementMatcher) obj;
            Integer num = this.index;
            if (num == null ? arrayElementMatcher.index != null : !num.equals(arrayElementMatcher.index)) {
                return false;
            }
            return this.predicate.equals(arrayElementMatcher.predicate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.index;
        // A null index contributes 0. For example, index 2 gives the predicate's hash plus 2 * 31
        // = 62.
        return this.predicate.hashCode() + ((num != null ? num.hashCode() : 0) * 31);
    }

    @Override
    public final Json toJsonValue() {
        JsonMap jsonMap = JsonMap.EMPTY;
        // The map starts empty, so each remove call only makes sure that a key whose value is
        // absent or null stays out of the result.
        HashMap hashMap = new HashMap();
        Predicate predicate = this.predicate;
        JsonSerializable serializedPredicate = Json.wrap(predicate);
        if (serializedPredicate == null) {
            hashMap.remove("array_contains");
        } else {
            Json jsonValue = serializedPredicate.toJsonValue();
            if (jsonValue.isNull()) {
                hashMap.remove("array_contains");
            } else {
                hashMap.put("array_contains", jsonValue);
            }
        }
        JsonSerializable serializedIndex = Json.wrap(this.index);
        if (serializedIndex == null) {
            hashMap.remove("index");
        } else {
            Json jsonValue2 = serializedIndex.toJsonValue();
            if (jsonValue2.isNull()) {
                hashMap.remove("index");
            } else {
                hashMap.put("index", jsonValue2);
            }
        }
        return Json.wrap(new JsonMap(hashMap));
    }
}
