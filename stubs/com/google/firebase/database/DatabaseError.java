// Stand-in for the Firebase Realtime Database (not served by any registry): only the members this app calls; the data lives in memory.
package com.google.firebase.database;

/** Why a read was cancelled; nothing here cancels one. */
public class DatabaseError {
}
