/*
 * Saves and restores the bundles of the saved state handles held by a view model. restoreState
 * reads the registry's restored bundle under a fixed key and merges it into restoredState; the
 * restored flag guards it. saveState returns restoredState plus the bundle of each handle that is
 * not Bundle.EMPTY, then clears the flag so a later restoreState reads again. The view model is
 * reached through a lazy provider built from the view model store owner.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesSaver implements StateRegistry.StateProvider {
    public final LazyValue lazyProvider;
    public boolean restored;
    public Bundle restoredState;
    public final StateRegistry savedStateRegistry;

    public SavedStateHandlesSaver(StateRegistry savedStateRegistry, StoreOwner viewModelStoreOwner) {
        Preconditions3.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Preconditions3.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        // The view model is not fetched here; the ViewModelStoreFactory runs when lazyProvider is
        // first read.
        this.lazyProvider = LazyFactory.create(new ViewModelStoreFactory(viewModelStoreOwner));
    }

    @Override // unnamed.StateRegistry.StateProvider
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            // Earlier restored entries are copied first, so a handle that saves under the same key
            // overwrites them.
            bundle.putAll(bundle2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesViewModel) this.lazyProvider.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle saved = ((androidx.lifecycle.u) entry.getValue()).e.a();
            // A handle whose bundle is Bundle.EMPTY is not written, so its key keeps any value
            // copied from restoredState.
            if (!Preconditions3.areEqual(saved, Bundle.EMPTY)) {
                bundle.putBundle(str, saved);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void restoreState() {
        // Repeated calls do nothing until saveState clears restored.
        if (!this.restored) {
            Bundle bundle = this.savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = this.restoredState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            if (bundle != null) {
                // Registry values are added after the existing restoredState, so they win on
                // duplicate keys.
                bundle2.putAll(bundle);
            }
            this.restoredState = bundle2;
            this.restored = true;
            ((HandlesViewModel) this.lazyProvider.getValue()).getClass();
        }
    }
}
