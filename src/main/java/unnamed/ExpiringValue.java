/*
 * Caches one value with an absolute expiry time in wall-clock milliseconds. Reads under the lock
 * return the value only while the current time is before that expiry, and null otherwise.
 */
package unnamed;

public final class ExpiringValue<T> {
    public final Object lock = new Object();
    public T value;
    public long expiryMillis;
    public final ExecutorContext clock;

    public ExpiringValue(ExecutorContext clock) {
        this.clock = clock;
    }

    public final T getUnexpiredValue() {
        synchronized (this.lock) {
            this.clock.getClass();
            // The comparison is strict, so the value is already expired at exactly expiryMillis.
            // While expiryMillis keeps its default of 0, every read returns null.
            if (System.currentTimeMillis() < this.expiryMillis) {
                return this.value;
            }
            return null;
        }
    }
}
