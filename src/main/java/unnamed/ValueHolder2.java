/*
 * A holder that returns the state given at construction and always reports itself as not
 * dismissed.
 */
package unnamed;

public final class ValueHolder2 implements StateHolder
{
    public final HeldState state;

    public ValueHolder2(final HeldState state) {
        this.state = state;
    }

    @Override
    public final boolean isDismissed() {
        return false;
    }

    @Override
    public final HeldState getState() {
        return this.state;
    }
}
