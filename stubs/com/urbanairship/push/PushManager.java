// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.push;

import android.app.NotificationManager;
import android.content.Context;

import com.urbanairship.PreferenceDataStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.NotificationHolder;
import unnamed.PushMessageListener;
import unnamed.PushNotificationArguments;
import unnamed.PushNotificationProvider;
import unnamed.ShellActionListener;

/** The push manager: settings in the store, the app's provider and listener. */
public class PushManager {
    public static final String USER_NOTIFICATIONS_ENABLED_KEY = "com.urbanairship.push.USER_NOTIFICATIONS_ENABLED";
    /** runs push processing */
    public static final ExecutorService PUSH_EXECUTOR = Executors.newCachedThreadPool();

    /** preference store */
    public final PreferenceDataStore l;
    /** push status observer */
    public final PushNotificationStatusObserver x;
    /** the app's notification provider */
    private volatile PushNotificationProvider notificationProvider;
    /** the app's notification listener (posted, opened, dismissed); as a PushMessageListener it is told of each push received */
    private volatile ShellActionListener notificationListener;

    public PushManager(PreferenceDataStore dataStore) {
        this.l = dataStore;
        this.x = new PushNotificationStatusObserver();
    }

    public void setNotificationProvider(PushNotificationProvider notificationProvider) {
        this.notificationProvider = notificationProvider;
    }

    public ShellActionListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(ShellActionListener notificationListener) {
        this.notificationListener = notificationListener;
    }

    /** Checks the notification permission, then runs the callback; the host settles it at once. */
    public void h(Runnable onCheckComplete) {
        if (onCheckComplete != null) {
            onCheckComplete.run();
        }
    }

    /** Asks for the channel registration to be updated: there is no server, so nothing is sent. */
    public void updateRegistration() {
    }

    /** A new push token asks for the registration to be updated. */
    public void onTokenChanged(String token) {
        updateRegistration();
    }

    /**
     * Shows a received push through the app's notification provider when it has an alert and the
     * user turned notifications on, then tells the app's listener.
     */
    public void onPushReceived(Context context, PushMessage message) {
        PushNotificationProvider provider = notificationProvider;
        if (provider != null && message.getAlert() != null && l.getBoolean(USER_NOTIFICATIONS_ENABLED_KEY, false)) {
            PushNotificationArguments arguments = provider.buildMessage(context, message);
            NotificationHolder holder = provider.createNotification(context, arguments);
            if (holder.notification != null) {
                // A tap goes through the SDK's proxy, which hands it to the notification listener.
                holder.notification.contentIntent = android.app.PendingIntent.getActivity(context, 0,
                        new android.content.Intent(NotificationProxyReceiver.ACTION_NOTIFICATION_RESPONSE)
                                .setClass(context, NotificationProxyActivity.class)
                                .addCategory(java.util.UUID.randomUUID().toString())
                                .putExtra(NotificationProxyReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle())
                                .putExtra(NotificationProxyReceiver.EXTRA_NOTIFICATION_ID, arguments.id)
                                .putExtra(NotificationProxyReceiver.EXTRA_NOTIFICATION_TAG, arguments.tag),
                        android.app.PendingIntent.FLAG_IMMUTABLE);
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                manager.notify(arguments.tag, arguments.id, holder.notification);
                provider.onDisplayed(context, holder.notification, arguments);
            }
        }
        ShellActionListener listener = notificationListener;
        if (listener instanceof PushMessageListener) {
            ((PushMessageListener) listener).refreshLandingActions(message);
        }
    }
}
