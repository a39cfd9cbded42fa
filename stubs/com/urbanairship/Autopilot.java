// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Takes the SDK off with the app's settings: the app names its subclass in the manifest meta-data
 * "com.urbanairship.autopilot".
 */
public abstract class Autopilot {
    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public void onAirshipReady(UAirship airship) {
    }

    /** Takes off with the manifest's autopilot, unless the SDK is flying or taking off already. */
    public static synchronized void automaticTakeOff(Context context) {
        if (UAirship.v || UAirship.w) {
            return;
        }
        Application application = (Application) context.getApplicationContext();
        Autopilot autopilot;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData == null ? null : metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (className == null) {
                return;
            }
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            UALog.e(e, "Unable to load the autopilot");
            return;
        }
        AirshipConfigOptions options = autopilot.createAirshipConfigOptions(application);
        UAirship.takeOff(application, options, autopilot::onAirshipReady);
    }
}
