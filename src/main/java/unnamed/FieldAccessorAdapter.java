/*
 * Adapts FontEntry objects to the FontAttributes interface by reading their count and enabled
 * fields directly.
 */
package unnamed;

public final class FieldAccessorAdapter implements FontStyleResolver.FontAttributes {
    @Override
    public final int getCount(Object obj) {
        return ((FontEntry) obj).count;
    }

    @Override
    public final boolean isEnabled(Object obj) {
        return ((FontEntry) obj).enabled;
    }
}
