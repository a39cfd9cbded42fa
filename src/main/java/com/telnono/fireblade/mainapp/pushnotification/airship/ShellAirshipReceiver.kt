/*
 * Handles taps on Airship notifications by choosing where to send the user. canHandle checks the
 * message's "^u" action for a web address and opens it in a browser. Failing that, it opens the
 * splash screen with the "^d" deep link. Failing both, it builds an example-app link from the
 * deepLinkType and deepLinkParam push extras. The other listener callbacks and onReceive do
 * nothing, and refreshLandingActions repeats the landing page swap that ShellAirshipAutoPilot
 * performs once the SDK is ready.
 */
@file:OptIn(KoinInternalApi::class)

package com.telnono.fireblade.mainapp.pushnotification.airship

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import kotlin.LazyThreadSafetyMode
import org.koin.core.annotation.KoinInternalApi
import unnamed.ActionValue
import org.koin.core.component.KoinComponent
import unnamed.NotificationActionButton
import unnamed.NotificationInfo
import unnamed.PushMessageListener
import unnamed.ScopeHolder2
import unnamed.ShellActionListener

class ShellAirshipReceiver : BroadcastReceiver(), ShellActionListener, PushMessageListener, KoinComponent {

    /**
     * Left empty, like the notification callbacks below, so only canHandle and
     * refreshLandingActions have effect.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
    }

    override fun onStart(notification: NotificationInfo?) {
    }

    override fun onSuccess(notification: NotificationInfo, notificationActionButton: NotificationActionButton) {
    }

    override fun onFailure(notification: NotificationInfo, notificationActionButton: NotificationActionButton) {
    }

    override fun onDismiss(notification: NotificationInfo) {
    }

    override fun canHandle(notificationInfo: NotificationInfo): Boolean {
        //Koin injected context
        val context: Context by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is ScopeHolder2) component.getScope() else component.getKoin().scopeRegistry.rootScope)
                .get(Context::class, null, null)
        }
        // Open the first web address found in the url action
        val urlAction = notificationInfo.message.actions["^u"] as ActionValue?
        if (urlAction != null) {
            val actionValueString = urlAction.value.getString()
            if (actionValueString != null) {
                val values = actionValueString.split("\"")
                values.forEach {
                    if (Patterns.WEB_URL.matcher(it).find()) {
                        val url: String? = it
                        if (!url.isNullOrEmpty()) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                            // Stops at the first address opened, so the deep link and extras
                            // checks are skipped and false is returned.
                            return false
                        }
                    }
                }

            }
        }
        // In app redirection
        val deepLinkAction = notificationInfo.message.actions["^d"] as ActionValue?
        if (deepLinkAction != null) {
            val actionValueString = deepLinkAction.value.getString()
            if (actionValueString != null) {
                // The "^d" string is parsed as given and passed straight to the splash screen;
                // this is the only path that returns true.
                context.startActivity(SplashActivity.IntentFactory.createPushIntent(context, Uri.parse(actionValueString), null))
                return true
            }
        }
        //Retrieve the deepLinkType and parameter
        val deepLinkType = notificationInfo.message.pushBundle.getString("deepLinkType")
        val deepLinkParam = notificationInfo.message.pushBundle.getString("deepLinkParam")
        // A missing deepLinkType leaves path null, and a parse failure also yields null, so the
        // splash screen still starts without a deep link.
        // The link takes the scheme the splash resolves (example-app://); under another scheme the splash
        // ignored the push's link.
        val path = try {
            deepLinkType?.let {
                (if (null == deepLinkParam) {
                    null
                } else {
                    Uri.parse("example-app://$it/$deepLinkParam")
                }) ?: Uri.parse("example-app://$it")
            }
        } catch (e: Exception) {
            null
        }
        //Trigger activity
        context.startActivity(SplashActivity.IntentFactory.createPushIntent(context, path, null))
        return false
    }

    /**
     * Repeats the registry swap from ShellAirshipAutoPilot, which replaces any landing page action
     * that is not already a ShellCustomAction.
     */
    override fun refreshLandingActions(message: PushMessage) {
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
    }
}
