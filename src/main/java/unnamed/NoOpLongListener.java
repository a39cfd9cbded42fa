/*
 * Implements LongValueListener by ignoring every value it receives.
 */
package unnamed;

public class NoOpLongListener implements LongValueListener {
    @Override
    public void onLong(long value) {
    }
}
