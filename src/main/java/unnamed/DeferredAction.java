/*
 * Runnable holder for an ActionQueue action entry; the constructor keeps only that entry, in the
 * public action field.
 */
package unnamed;

public final class DeferredAction implements Runnable {

    public final ActionQueue.Action action;

    public DeferredAction(ActionQueue.Action entry, CacheValue value, DataSnapshot dataSnapshot) {
        this.action = entry;
    }

    @Override
    public final void run() {
        action.getClass();
        throw null;
    }
}
