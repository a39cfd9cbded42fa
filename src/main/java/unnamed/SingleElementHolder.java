/*
 * Holds an ordered list of JsonValues that reads as one value: getAsDouble and getAsString go
 * through getSingle, which accepts the list only when it holds exactly one element. Equality and
 * hash code depend on the list alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SingleElementHolder extends JsonValue implements Iterable<JsonValue> {

	/** The {@linkplain JsonValue}s contained in the holder. */
	public final ArrayList<JsonValue> items = new ArrayList<>();

	@Override
	public final double getAsDouble() {
		return getSingle().getAsDouble();
	}

	@Override
	public final String getAsString() {
		return getSingle().getAsString();
	}

	@Override
	public final boolean equals(Object object) {
		// ArrayList.equals is order-sensitive, so holders with the same items in a different order
		// are not equal.
		return object == this
				|| object instanceof SingleElementHolder && ((SingleElementHolder) object).items.equals(items);
	}

	/**
	 * Empty and multi-element lists both throw IllegalStateException, passing the actual size to
	 * the message.
	 */
	public final JsonValue getSingle() {
		ArrayList<JsonValue> items = this.items;
		int size = items.size();
		if (size != 1) {
			throw new IllegalStateException(Strings.withPrefix(size, "Array must have size 1, but has size "));
		}
		return items.get(0);
	}

	@Override
	public final int hashCode() {
		return items.hashCode();
	}

	@Override
	public final Iterator<JsonValue> iterator() {
		return items.iterator();
	}
}
