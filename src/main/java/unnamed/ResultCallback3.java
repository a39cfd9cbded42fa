/*
 * Callback that refreshes the owner's message store with a null argument on a true result and
 * ignores false.
 */
package unnamed;

public final class ResultCallback3 implements ResultNotifier.Callback {
    public final MessageStore owner;

    public ResultCallback3(final MessageStore owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(final boolean b) {
        if (b) {
            this.owner.refresh(null);
        }
    }
}
