// Stand-in for the Urban Airship SDK (not served by any registry): its androidx.startup initializer, which the SDK's
// manifest merges into InitializationProvider, so the SDK takes off through the manifest's autopilot as the app starts.
package com.urbanairship;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class AirshipInitializer implements Initializer<Boolean> {
    @Override
    public Boolean create(Context context) {
        // A new process: the stand-in keeps its state in static fields, which an earlier process in this JVM (a test) set.
        UAirship.v = false;
        UAirship.w = false;
        Autopilot.automaticTakeOff(context);
        return UAirship.v || UAirship.w;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
