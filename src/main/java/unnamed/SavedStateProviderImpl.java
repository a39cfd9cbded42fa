package unnamed;

import android.os.Bundle;

public final class SavedStateProviderImpl implements StateRegistry.StateProvider {
    public final ActivityHost owner;

    public SavedStateProviderImpl(ActivityHost activityHost) {
        this.owner = activityHost;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // The state is only fetched; nothing is put in the bundle, so an empty bundle is always
        // returned.
        this.owner.getState().getClass();
        return bundle;
    }
}
