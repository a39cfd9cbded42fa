// Stand-in for the Firebase Realtime Database (not served by any registry): only the members this app calls; the data lives in memory.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A path in the in-memory tree. A listener hears the value at once and after every change under its path. */
public class DatabaseReference {
    /** Values by path and listeners by path. */
    static final class Tree {
        final Map<String, Object> values = new HashMap<>();
        final Map<String, List<ValueEventListener>> listeners = new HashMap<>();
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

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    /** Stores a value (null removes it) and tells the listeners of this path and the paths above it. */
    public void setValue(Object value) {
        List<String> heard = new ArrayList<>();
        synchronized (tree) {
            if (value == null) {
                tree.values.remove(path);
            } else {
                tree.values.put(path, value);
            }
            for (String listened : tree.listeners.keySet()) {
                if (listened.equals(path) || listened.isEmpty() || path.startsWith(listened + "/")) {
                    heard.add(listened);
                }
            }
        }
        for (String listened : heard) {
            new DatabaseReference(tree, listened).notifyListeners();
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (tree) {
            List<ValueEventListener> list = tree.listeners.get(path);
            if (list == null) {
                list = new ArrayList<>();
                tree.listeners.put(path, list);
            }
            list.add(listener);
        }
        listener.onDataChange(snapshot());
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (tree) {
            List<ValueEventListener> list = tree.listeners.get(path);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    private void notifyListeners() {
        List<ValueEventListener> list;
        synchronized (tree) {
            List<ValueEventListener> registered = tree.listeners.get(path);
            list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        DataSnapshot snapshot = snapshot();
        for (ValueEventListener listener : list) {
            listener.onDataChange(snapshot);
        }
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
            return new DataSnapshot(getKey(), value);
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
