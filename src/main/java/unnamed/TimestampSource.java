/*
 * Suspending contract that updates a timestamp for a given key and value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TimestampSource {
    Object updateTimestamp(String key, String value, long timestamp, Continuation<? super UnitValue> continuation);
}
