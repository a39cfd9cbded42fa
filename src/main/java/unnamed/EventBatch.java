/*
 * AutoValue value type pairing a batch's events with a byte payload.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventBatch {

    public abstract Iterable<Event> getItems();

    public abstract byte[] getPayload();
}
