// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.UAirship;

import unnamed.NotificationInfo;
import unnamed.ShellActionListener;

/**
 * Hears taps and dismissals of the SDK's notifications: a tap is handed to the push manager's
 * notification listener (its opened callback), which opens what the push names; the app is opened
 * here only when no listener takes the tap. (On a device, opening the app after a listener that
 * answered false only brings forward the task that the listener just opened.)
 */
public class NotificationProxyReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_RESPONSE = "com.urbanairship.push.ACTION_NOTIFICATION_RESPONSE";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TAG = "com.urbanairship.push.NOTIFICATION_TAG";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_NOTIFICATION_RESPONSE.equals(intent.getAction())) {
            ShellActionListener listener = UAirship.v ? UAirship.shared().getPushManager().getNotificationListener() : null;
            Bundle push = intent.getBundleExtra(EXTRA_PUSH_MESSAGE_BUNDLE);
            if (listener != null && push != null) {
                listener.canHandle(new NotificationInfo(new PushMessage(push),
                        intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0), intent.getStringExtra(EXTRA_NOTIFICATION_TAG)));
                return;
            }
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
