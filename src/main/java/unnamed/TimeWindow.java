package unnamed;

import com.google.auto.value.AutoValue;

/** Represents a time window period. */
@AutoValue
public abstract class TimeWindow {

	/**
	 * Start of the window in milliseconds.
	 */
	public abstract long startMillis();

	public abstract long endMillis();

	/**
	 * Stored separately from the start and end, so it is not derived from them here.
	 */
	public abstract long durationMillis();

}
