/*
 * Configures the Airship SDK through its Autopilot hooks. The first hook builds the config options
 * and creates the notification provider as a side effect. Once the SDK is ready, the second hook
 * turns on user notifications if permission is granted and swaps the landing page action for
 * ShellCustomAction. It also removes the deep link action, opens the URL allow list and creates
 * the "general-channel" notification channel, then installs the provider and ShellAirshipReceiver
 * as the notification listener.
 */
package com.telnono.fireblade.mainapp.pushnotification.airship

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.shell.sitibv.motorist.america.R
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import unnamed.AllowListCallback
import unnamed.ColorCompat
import unnamed.NotificationChannelFactory2
import unnamed.NotificationChannelSupport
import unnamed.PermissionUpdateTask
import unnamed.PushNotificationFactory

class ShellAirshipAutoPilot: Autopilot() {

    var pushConfig: PushNotificationFactory? = null

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        // Stored here and installed later in onAirshipReady, which skips the install if this hook
        // never ran.
        pushConfig = PushNotificationFactory()
        val builder = AirshipConfigOptions.Builder()
        builder.v = false
        builder.e = "YOUR_AIRSHIP_APP_KEY"
        builder.f = "YOUR_AIRSHIP_APP_SECRET"
        builder.c = "YOUR_AIRSHIP_APP_KEY"
        builder.d = "YOUR_AIRSHIP_APP_SECRET"
        builder.p = true
        builder.s = 2
        // The same channel id is created below on API 26 and later, so notifications posted to it
        // have a registered channel.
        builder.C = "general-channel"
        return builder.build()
    }

    override fun onAirshipReady(airship: UAirship){
        // Enable user notifications and push when the permission is granted
        if (ColorCompat.checkSelfPermission(UAirship.getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            val pushManager = airship.pushManager
            // Runs the enable steps only while the stored user-notifications flag is still false,
            // so launches after the flag is written skip them.
            if (!pushManager.l.getBoolean("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", false)) {
                val preferences = pushManager.l
                preferences.put("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", true)
                preferences.put("com.urbanairship.push.REQUEST_PERMISSION_KEY", true)
                val permissions = pushManager.x
                pushManager.h(PermissionUpdateTask(permissions, 1))
                pushManager.updateRegistration()
            }
            val privacy = airship.privacyManager
            // ORs the combined feature onto the features already enabled, so existing features
            // stay on and only this one is added.
            privacy.setEnabledFeatures(PrivacyManager.combine(intArrayOf(4)) or privacy.enabledFeatures)
        }

        // Any entry registered under either landing page name that is not already a
        // ShellCustomAction is replaced, and the type check keeps repeat calls from
        // re-registering.
        UAirship.shared().actionRegistry.entries.forEach {
            if(it.names.contains("landing_page_action") && it.defaultAction !is ShellCustomAction){
                //Replace the landing page action with our own
                UAirship.shared().actionRegistry.registerAction(ShellCustomAction(), "landing_page_action")
            }
            if(it.names.contains("^p") && it.defaultAction !is ShellCustomAction){
                //Replace the landing page action with our own
                UAirship.shared().actionRegistry.registerAction(ShellCustomAction(), "^p")
            }
        }
        // With the deep link action removed under both names, the "^d" value is left for
        // ShellAirshipReceiver.canHandle, which reads it from the message and opens the splash
        // screen.
        UAirship.shared().actionRegistry.unregisterAction("deep_link_action")
        UAirship.shared().actionRegistry.unregisterAction("^d")

        UAirship.shared().urlAllowList.addEntry("*", 3)
        UAirship.shared().urlAllowList.setUrlAllowListCallback(AllowListCallback(4))

        // Notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context: Context = UAirship.getApplicationContext()
            val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            NotificationChannelSupport.prepare()
            val channel = NotificationChannelFactory2.createChannel("general-channel",
                context.getString(R.string.push_notification_channel_general), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        pushConfig?.let { it ->
            airship.pushManager.setNotificationProvider(it)
        }
        // Provide our custom notification handling receiver
        airship.pushManager.notificationListener = ShellAirshipReceiver()
    }
}
