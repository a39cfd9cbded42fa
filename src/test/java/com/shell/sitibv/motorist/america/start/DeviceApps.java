package com.shell.sitibv.motorist.america.start;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The device's other apps that the app looks for before it hands them a job, named in the package manager and never drawn:
 * a mail app (the verify e-mail screen's button opens it only when one resolves). It takes no intent of the app's own (its
 * launcher, its example-app: and https links).
 */
public final class DeviceApps {
    /** The mail app's activity. */
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.MailActivity");

    private DeviceApps() {
    }

    /** Installs the device's other apps in [context]'s package manager. */
    public static void install(Context context) throws Exception {
        ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
        packages.addActivityIfNotPresent(MAIL);
        IntentFilter mail = new IntentFilter(Intent.ACTION_MAIN);
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        mail.addCategory(Intent.CATEGORY_APP_EMAIL);
        packages.addIntentFilterForActivity(MAIL, mail);
    }
}
