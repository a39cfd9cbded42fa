/*
 * When state is saved, this provider calls ErrorBus.markState with the CREATED state on the
 * activity's state manager, repeating until markState returns false. It then sends ON_STOP to the
 * activity's lifecycle registry and returns an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class SavedStateProvider implements StateRegistry.StateProvider {
    public final ErrorBus activity;

    public SavedStateProvider(ErrorBus activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        ErrorBus activityComponentActivity;
        do {
            activityComponentActivity = this.activity;
        } while (ErrorBus.markState(activityComponentActivity.getStateManager(), Lifecycle.State.CREATED));
        activityComponentActivity.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }
}
