/*
 * Holds two thread-safe counters that start at zero, plus a volatile cached Job reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class Counters {
	public final AtomicLong requestCount = new AtomicLong(0L);
	public final AtomicLong failureCount = new AtomicLong(0L);
	public volatile Job cachedValue;
}
