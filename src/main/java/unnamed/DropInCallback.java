/*
 * Single callback whose untyped target is cast differently by each entry point: DropInActivity for
 * errors, ContextInitializer for the task, SelectionScreen for values. Each method therefore needs
 * an instance built with the matching target type.
 */
package unnamed;

import com.braintreepayments.api.DropInActivity;

public final class DropInCallback implements ValueListener, SyncGuard.Task {
    public final Object target;

    public DropInCallback(Object target) {
        this.target = target;
    }

    public void onError(Exception e) {
        int i = DropInActivity.F;
        DropInActivity activity = (DropInActivity) target;
        // A null exception is ignored.
        if (e != null) {
            activity.gc(e);
        }
    }

    @Override
    public Object execute() {
        ContextInitializer initializer = (ContextInitializer) target;
        // Every active context from the store is rescheduled with argument 1.
        for (EventContext context : initializer.eventStore.loadActiveContexts()) {
            initializer.workScheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public void onValue(Object value) {
        SelectionScreen screen = (SelectionScreen) target;
        if (screen.state.selectedItem.getValue() != null) {
            screen.refresh();
        }
    }
}
