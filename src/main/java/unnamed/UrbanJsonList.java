/*
 * List of Json values, copied on construction so later changes to the source list do not affect
 * it. Items are read by index, through a copy or by iterating. Equality and hash depend only on
 * item contents. toString writes the items as a JSON array string and logs a failure instead of
 * throwing.
 */
package unnamed;

import com.urbanairship.UALog;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONStringer;

public final class UrbanJsonList implements Iterable<Json>, Lx0 {
    /**
     * Shared empty instance; the null argument becomes a new empty list.
     */
    public static final UrbanJsonList EMPTY = new UrbanJsonList(null);
    public final ArrayList items;

    public UrbanJsonList(ArrayList arrayList) {
        // Null becomes an empty list; anything else is copied, so the caller keeps sole ownership
        // of the list it passed.
        this.items = arrayList == null ? new ArrayList() : new ArrayList(arrayList);
    }

    public final Json get(int i) {
        // Throws IndexOutOfBoundsException outside 0 to size minus 1.
        return (Json) this.items.get(i);
    }

    public final ArrayList copyItems() {
        // Returns a fresh copy on each call, so changes to it do not reach this list.
        return new ArrayList(this.items);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UrbanJsonList)) {
            return false;
        }
        ArrayList arrayList = ((UrbanJsonList) obj).items;
        // Two lists are equal when they hold equal items in the same order.
        return this.items.equals(arrayList);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator<Json> iterator() {
        // Iterates the internal list directly, not a copy.
        return this.items.iterator();
    }

    @Override
    public final Json toJsonValue() {
        return Json.wrap(this);
    }

    @Override
    public final String toString() {
        try {
            JSONStringer jSONStringer = new JSONStringer();
            // The items are written in order between array and endArray; an empty list gives [].
            jSONStringer.array();
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                ((Json) it.next()).writeTo(jSONStringer);
            }
            jSONStringer.endArray();
            return jSONStringer.toString();
        } catch (JSONException | StringIndexOutOfBoundsException e) {
            UALog.e(e, "JsonList - Failed to create JSON String.");
            return "";
        }
    }
}
