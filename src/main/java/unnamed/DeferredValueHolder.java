/*
 * Holds one pending value in a volatile field, so its latest write is visible across threads.
 */
package unnamed;

public final class DeferredValueHolder implements ValueSlot {
    public volatile PendingValue<? extends StoredValue> deferredValue;

    public DeferredValueHolder() {
    }
}
