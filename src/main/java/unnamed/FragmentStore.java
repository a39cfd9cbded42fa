/*
 * Serves two unrelated roles through the same four Object fields. Built with no arguments, they
 * hold the added-fragment list, the active map from who to state manager, and saved-state bundles,
 * and the fragment methods cast them to those types; nonConfig stays unset until assigned. Built
 * with four providers, the fields hold those providers and get() assembles an ExecutorBundle from
 * them. Each form only supports its own methods; the other casts fail.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class FragmentStore implements Provider {
    public final Object added;
    public final Object active;
    public final Object savedState;
    public Object nonConfig;

    public FragmentStore() {
        this.added = new ArrayList();
        this.active = new HashMap();
        this.savedState = new HashMap();
    }

    // Provider form: the four fields hold the providers used by get().
    public FragmentStore(Provider executorProvider, Provider itemStoreProvider, SchedulerFactory listenerFactory, Provider networkMonitorProvider) {
        this.added = executorProvider;
        this.active = itemStoreProvider;
        this.savedState = listenerFactory;
        this.nonConfig = networkMonitorProvider;
    }

    public void addFragment(androidx.fragment.app.Fragment fragment) {
        // A fragment already in the list throws; otherwise it is appended under the list's lock
        // and then marked mAdded.
        if (((ArrayList) this.added).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.added)) {
            ((ArrayList) this.added).add(fragment);
        }
        fragment.mAdded = true;
    }

    public androidx.fragment.app.Fragment findActiveFragment(String str) {
        androidx.fragment.app.FragmentStateManager stateManager = (androidx.fragment.app.FragmentStateManager) ((HashMap) this.active).get(str);
        // Null both for an unknown who and for a slot that makeInactive has set to null.
        if (stateManager != null) {
            return stateManager.mFragment;
        }
        return null;
    }

    public androidx.fragment.app.Fragment findFragmentByWho(String str) {
        for (androidx.fragment.app.FragmentStateManager stateManager : (Collection<androidx.fragment.app.FragmentStateManager>) ((HashMap) this.active).values()) {
            if (stateManager != null) {
                androidx.fragment.app.Fragment fragment = stateManager.mFragment;
                // Search is depth first: a non-matching fragment's child store is searched before
                // the next active fragment, and the first hit wins.
                if (!str.equals(fragment.mWho)) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentByWho(str);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public ArrayList getActiveFragmentStates() {
        ArrayList arrayList = new ArrayList();
        for (androidx.fragment.app.FragmentStateManager stateManager : (Collection<androidx.fragment.app.FragmentStateManager>) ((HashMap) this.active).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (androidx.fragment.app.FragmentStateManager stateManager : (Collection<androidx.fragment.app.FragmentStateManager>) ((HashMap) this.active).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager.mFragment);
            } else {
                // Inactive slots stay as null entries so there is one entry per key;
                // getActiveFragmentStates drops them instead.
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    public List getAddedFragments() {
        if (((ArrayList) this.added).isEmpty()) {
            return Collections.emptyList();
        }
        // Callers get a copy taken under the lock; an empty list returns the shared immutable
        // empty list without locking.
        synchronized (((ArrayList) this.added)) {
            return new ArrayList((ArrayList) this.added);
        }
    }

    public void makeActive(androidx.fragment.app.FragmentStateManager stateManager) {
        androidx.fragment.app.Fragment fragment = stateManager.mFragment;
        // Only a missing or null-valued who is filled; a who already mapped keeps its first
        // manager.
        if (((HashMap) this.active).get(fragment.mWho) != null) {
            return;
        }
        ((HashMap) this.active).put(fragment.mWho, stateManager);
        if (Log.isLoggable("FragmentManager", 2)) {
            fragment.toString();
        }
    }

    @Override
    public Object get() {
        // Asks each provider once per call, in the order executor, item store, listener, network
        // monitor.
        return new ExecutorBundle((Executor) ((Provider) this.added).get(), (ItemStore) ((Provider) this.active).get(), (StationRowListener) ((Provider) this.savedState).get(), (NetworkMonitor) ((Provider) this.nonConfig).get());
    }

    public void makeInactive(androidx.fragment.app.FragmentStateManager stateManager) {
        androidx.fragment.app.Fragment fragment = stateManager.mFragment;
        // Retained fragments leave nonConfig even when the check below returns early, so nonConfig
        // must be set before one arrives here.
        if (fragment.mRetainInstance) {
            ((FragmentNonConfigState) this.nonConfig).removeRetainedFragment(fragment);
        }
        // Only the manager currently registered for who is cleared, and its key stays with a null
        // value.
        if (((HashMap) this.active).get(fragment.mWho) != stateManager) {
            return;
        }
        androidx.fragment.app.FragmentStateManager previous = (androidx.fragment.app.FragmentStateManager) ((HashMap) this.active).put(fragment.mWho, null);
        if (previous == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            fragment.toString();
        }
    }

    public Bundle putSavedState(String str, Bundle bundle) {
        // A null bundle removes the key's saved state; either way the previous bundle or null is
        // returned.
        if (bundle != null) {
            return (Bundle) ((HashMap) this.savedState).put(str, bundle);
        }
        return (Bundle) ((HashMap) this.savedState).remove(str);
    }
}
