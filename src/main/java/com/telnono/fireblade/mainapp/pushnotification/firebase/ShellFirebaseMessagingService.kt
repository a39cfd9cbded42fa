/*
 * Receives FCM messages and token refreshes. A message without scid goes unchanged to PushHelper.
 * A message with scid is shown only when a stored identifier exists, a local user lookup returns
 * Success and the static configuration enables prime pushes. Otherwise the message is dropped
 * without any notice. The optional richContent JSON is parsed with Gson, and a parse failure
 * counts as no rich content. A valid image URL is loaded through Coil with PushNotificationTask as
 * the completion target. Without a valid URL, the task runs at once with no image, and in both
 * cases it posts the notification and queues the delivery sync.
 */
package com.telnono.fireblade.mainapp.pushnotification.firebase

import android.webkit.URLUtil
import coil.imageLoader
import coil.request.ImageRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.telnono.fireblade.domain.DataPolicy
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.ContactRepository
import unnamed.ImageRequestListener
import unnamed.ProgressionUtils
import unnamed.PushHelper
import unnamed.SettingsStore
import unnamed.Success
import unnamed.getOrNull

@Instrumented
class ShellFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    override fun onMessageReceived(message: RemoteMessage) {
        if (!message.data.containsKey("scid")) {
            PushHelper.processPushSync(applicationContext, message)
        } else {
            // This holds the stored identifier, or null when getOrNull yields none, and null drops
            // the message.
            val isAuthenticated = get<SettingsStore>().getIdentifier().getOrNull()
            if (isAuthenticated != null) {
                ProgressionUtils.identify(isAuthenticated)
                // Both checks must pass, and the && skips the configuration lookup when the local
                // user lookup fails.
                val isPrimePushesEnabled = get<ContactRepository>().getUser(DataPolicy.LOCAL) is Success<*>
                        && get<StaticConfigurationContract>().isPrimePushesEnabled()
                if (isPrimePushesEnabled) {
                    message.data["scid"]?.let { serviceCommunicationId ->
                        val richContent = try {
                            message.data["richContent"]?.let {
                                // If the JSON lacks pushCategories, that field stays null, and the
                                // nullable accessors of NotificationRichContent then yield null or
                                // false.
                                GsonInstrumentation.fromJson(Gson(), it, NotificationRichContent::class.java)
                            }
                        } catch (e: Exception) {
                            // Malformed JSON falls back to no rich content, so the push is still
                            // shown as text.
                            null
                        }
                        // A null or empty result fails isValidUrl below and takes the path without
                        // an image.
                        val imageUrl = richContent?.getPreferredUrl()
                        val callbackListener = PushNotificationTask(this, serviceCommunicationId, message, richContent)
                        if (URLUtil.isValidUrl(imageUrl)) {
                            // The notification is shown once the image has been loaded or has failed to load.
                            val request = ImageRequest.Builder(this)
                                .data(imageUrl)
                                .target(ImageRequestListener(callbackListener, callbackListener))
                                .build()
                            // The load runs asynchronously, so the task is invoked later from the
                            // loader's callback rather than inside onMessageReceived.
                            imageLoader.enqueue(request)
                        } else {
                            // Shows the notification at once, without an image.
                            callbackListener(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every refreshed token is forwarded unchanged to PushHelper.
     */
    override fun onNewToken(token: String) {
        PushHelper.deliverWhenReady(applicationContext, token)
    }

    companion object {
        const val defaultFlags = 0
    }
}
