// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.actions;

import com.urbanairship.iam.actions.LandingPageAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Action3;

/** Actions by name. Starts with the landing page and deep link actions under their names. */
public final class ActionRegistry {
    /** One action and the names it is registered under. */
    public static final class Entry {
        private final List<String> names;
        private final Action3 defaultAction;

        Entry(Action3 action, List<String> names) {
            this.defaultAction = action;
            this.names = new ArrayList<>(names);
        }

        public List<String> getNames() {
            synchronized (names) {
                return new ArrayList<>(names);
            }
        }

        public Action3 getDefaultAction() {
            return defaultAction;
        }
    }

    private final Map<String, Entry> entries = new HashMap<>();

    public ActionRegistry() {
        registerAction(new LandingPageAction(), "landing_page_action", "^p");
        registerAction(new DeepLinkAction(), "deep_link_action", "^d");
    }

    /** Registers the action under the names; a name taken by another entry moves to this one. */
    public Entry registerAction(Action3 action, String... names) {
        Entry entry = new Entry(action, Arrays.asList(names));
        synchronized (entries) {
            for (String name : names) {
                Entry old = entries.put(name, entry);
                if (old != null && old != entry) {
                    synchronized (old.names) {
                        old.names.remove(name);
                    }
                }
            }
        }
        return entry;
    }

    /** Removes the entry that holds the name, under all its names. */
    public void unregisterAction(String name) {
        synchronized (entries) {
            Entry entry = entries.get(name);
            if (entry != null) {
                for (String other : entry.getNames()) {
                    entries.remove(other);
                }
            }
        }
    }

    /** A copy of the entries, so the registry may change while the caller walks it. */
    public Set<Entry> getEntries() {
        synchronized (entries) {
            return Collections.unmodifiableSet(new HashSet<>(entries.values()));
        }
    }
}
