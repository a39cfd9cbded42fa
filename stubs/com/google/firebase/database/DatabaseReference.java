// Stand-in for the Firebase Realtime Database (not served by any registry): only the members this app calls; the data lives in memory.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/** A path in the in-memory tree. A listener hears the value at once; nothing in the build stores one, so none changes. */
public class DatabaseReference {
    /** Values by path. */
    static final class Tree {
        final Map<String, Object> values = new HashMap<>();
    }

    private final Tree tree;
    private final String path;

    DatabaseReference(Tree tree, String path) {
        this.tree = tree;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(tree, path.isEmpty() ? name : path + "/" + name);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listener.onDataChange(snapshot());
        return listener;
    }

    /** The listener hears no more: it heard its one value when added. */
    public void removeEventListener(ValueEventListener listener) {
    }

    private DataSnapshot snapshot() {
        synchronized (tree) {
            Object value = tree.values.get(path);
            if (value == null) {
                // a value stored under a child path shows as a map of children
                Map<String, Object> children = new HashMap<>();
                String prefix = path.isEmpty() ? "" : path + "/";
                for (Map.Entry<String, Object> entry : tree.values.entrySet()) {
                    String key = entry.getKey();
                    if (key.startsWith(prefix) && key.length() > prefix.length()) {
                        putNested(children, key.substring(prefix.length()).split("/"), entry.getValue());
                    }
                }
                value = children.isEmpty() ? null : children;
            }
            return new DataSnapshot(value);
        }
    }

    @SuppressWarnings("unchecked")
    private static void putNested(Map<String, Object> map, String[] parts, Object value) {
        Map<String, Object> current = map;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = current.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                current.put(parts[i], next);
            }
            current = (Map<String, Object>) next;
        }
        current.put(parts[parts.length - 1], value);
    }
}
