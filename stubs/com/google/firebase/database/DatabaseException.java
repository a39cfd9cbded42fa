// Stand-in for the Firebase Realtime Database (not served by any registry): only the members this app calls; the data lives in memory.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
