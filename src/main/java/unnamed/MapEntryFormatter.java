/*
 * Turns a map entry into a "key=value" string as a one-argument callback, shared through one
 * singleton instance. Array values go through the matching Arrays.toString overload so that their
 * elements are printed, because an array's own toString shows only its type and identity hash. Any
 * other value goes through String.valueOf.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class MapEntryFormatter extends Lambda implements ValueCallback3 {
	public static final MapEntryFormatter INSTANCE = new MapEntryFormatter(1);

	@Override
	public final Object invoke(Object entryObject) {
		// The cast throws ClassCastException if the argument is not a Map.Entry, and the key cast
		// below needs a String key or null.
		Map.Entry entry = (Map.Entry) entryObject;
		Preconditions3.checkNotNullParameter(entry, "entry");
		String key = (String) entry.getKey();
		Object value = entry.getValue();
		String formatted;
		// Each primitive array type needs its own branch because Arrays.toString has a separate
		// overload per element type; for example, key "ids" with int[] {1, 2} gives "ids=[1, 2]".
		if (value instanceof boolean[]) {
			formatted = Arrays.toString((boolean[]) value);
			Preconditions3.checkNotNullExpressionValue(formatted, "toString(...)");
		} else if (value instanceof char[]) {
			formatted = Arrays.toString((char[]) value);
			Preconditions3.checkNotNullExpressionValue(formatted, "toString(...)");
		} else if (value instanceof byte[]) {
			formatted = Arrays.toString((byte[]) value);
			Preconditions3.checkNotNullExpressionValue(formatted, "toString(...)");
		} else if (value instanceof short[]) {
			formatted = Arrays.toString((short[]) value);
			Preconditions3.checkNotNullExpressionValue(formatted, "toString(...)");
		} else if (value instanceof int[]) {
			formatted = Arrays.toString((int[]) value);
			Preconditions3.checkNotNullExpressionValue(formatted, "toString(...)");
		} else if (value instanceof float[]) {
			formatted = Arrays.toString((float[]) value);
			Preconditions3.checkNotNullExpressionValue(formatted, "toString(...)");
		} else if (value instanceof long[]) {
			formatted = Arrays.toString((long[]) value);
			Preconditions3.checkNotNullExpressionValue(formatted, "toString(...)");
		} else if (value instanceof double[]) {
			formatted = Arrays.toString((double[]) value);
			Preconditions3.checkNotNullExpressionValue(formatted, "toString(...)");
		} else if (value instanceof Object[]) {
			formatted = Arrays.toString((Object[]) value);
			Preconditions3.checkNotNullExpressionValue(formatted, "toString(...)");
		} else {
			// A null value is formatted as "null".
			formatted = String.valueOf(value);
		}
		// A null key is concatenated as "null".
		return key + "=" + formatted;
	}

	public MapEntryFormatter(int arity) {
		super(arity);
	}
}
