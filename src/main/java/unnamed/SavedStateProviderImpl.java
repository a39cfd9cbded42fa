/*
 * Saved-state provider for an activity. Each save reads the owner's state and returns a new, empty
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public final class SavedStateProviderImpl implements StateRegistry.StateProvider {
    public final AppCompatActivity owner;

    public SavedStateProviderImpl(AppCompatActivity activityHost) {
        this.owner = activityHost;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // The value is discarded; getClass only makes a null state throw NullPointerException.
        this.owner.getState().getClass();
        return bundle;
    }
}
