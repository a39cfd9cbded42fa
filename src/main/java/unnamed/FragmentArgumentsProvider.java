/*
 * Supplies the Bundle asked for by StateRegistry.Provider by delegating each call to the fragment
 * held since construction.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentArgumentsProvider implements StateRegistry.Provider {
    public final androidx.fragment.app.l fragment;

    @Override
    public final Bundle getArguments() {
        return this.fragment.W();
    }

    public FragmentArgumentsProvider(HostFragmentManager fragment) {
        this.fragment = fragment;
    }
}
