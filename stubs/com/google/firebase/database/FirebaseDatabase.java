// Stand-in for the Firebase Realtime Database (not served by any registry): only the members this app calls; the data lives in memory.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/** One in-memory tree per app. */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    final DatabaseReference.Tree tree = new DatabaseReference.Tree();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseDatabase database = INSTANCES.get(app.getName());
            if (database == null) {
                database = new FirebaseDatabase();
                INSTANCES.put(app.getName(), database);
            }
            return database;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(tree, "");
    }
}
