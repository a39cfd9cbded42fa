// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.push;

import android.content.Context;

import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

/** Handles one incoming push: takes off if needed, then gives it to the push manager. */
public final class IncomingPushRunnable implements Runnable {
    /** What to handle: the context, the push (b) and the provider class name (c). */
    public static final class Builder {
        public final Context a;
        public PushMessage b;
        public String c;

        public Builder(Context context) {
            this.a = context.getApplicationContext();
        }
    }

    private final Context context;
    private final PushMessage message;

    public IncomingPushRunnable(Builder builder) {
        this.context = builder.a;
        this.message = builder.b;
    }

    @Override
    public void run() {
        Autopilot.automaticTakeOff(context);
        if (!UAirship.v) {
            return;
        }
        UAirship.shared().getPushManager().onPushReceived(context, message);
    }
}
