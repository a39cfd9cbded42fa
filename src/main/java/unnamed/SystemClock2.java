/*
 * Time source returning the current wall-clock time in epoch milliseconds.
 */
package unnamed;

public final class SystemClock2 implements TimeProvider {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
