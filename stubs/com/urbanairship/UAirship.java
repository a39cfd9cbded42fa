// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.actions.ActionRegistry;

import java.util.ArrayList;

/** The SDK's root: push manager, privacy manager, URL allow list and action registry, in memory. */
public class UAirship {
    /** Told once the SDK has taken off. */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    /** flying */
    public static volatile boolean v;
    /** taking off */
    public static volatile boolean w;
    /** runnables waiting for take-off */
    public static final ArrayList<Runnable> z = new ArrayList<>();
    /** queue runnables in z until take-off ends */
    public static volatile boolean A = true;

    private static volatile UAirship sharedAirship;
    private static volatile Application application;

    private final com.urbanairship.push.PushManager pushManager;
    private final UrlAllowList urlAllowList = new UrlAllowList();
    private final PrivacyManager privacyManager;
    private final ActionRegistry actionRegistry = new ActionRegistry();
    private final com.urbanairship.contacts.Contact contact = new com.urbanairship.contacts.Contact();

    UAirship() {
        PreferenceDataStore dataStore = new PreferenceDataStore();
        this.pushManager = new com.urbanairship.push.PushManager(dataStore);
        this.privacyManager = new PrivacyManager(dataStore, PrivacyManager.FEATURE_ALL);
    }

    public com.urbanairship.push.PushManager getPushManager() {
        return pushManager;
    }

    public UrlAllowList getUrlAllowList() {
        return urlAllowList;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public static Context getApplicationContext() {
        if (application == null) {
            throw new IllegalStateException("Take off must be called first.");
        }
        return application.getApplicationContext();
    }

    /** The SDK once it has taken off. */
    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    public ActionRegistry getActionRegistry() {
        return actionRegistry;
    }

    public com.urbanairship.contacts.Contact getContact() {
        return contact;
    }

    /** Takes off at once, tells the callback, then runs the runnables that waited for it. */
    public static void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback callback) {
        synchronized (z) {
            if (v || w) {
                return;
            }
            w = true;
        }
        application = app;
        UAirship airship = new UAirship();
        sharedAirship = airship;
        v = true;
        w = false;
        if (callback != null) {
            callback.onAirshipReady(airship);
        }
        ArrayList<Runnable> pending;
        synchronized (z) {
            A = false;
            pending = new ArrayList<>(z);
            z.clear();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }
}
