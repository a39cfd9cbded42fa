/*
 * Builds and posts the notification for a prime push once the image step has finished, so it
 * serves as the callback that receives the loaded image or null. Each call first queues a
 * ShellFirebaseMessagingWorker job that reports delivery. It then builds the notification from the
 * message's title, message and mobileAppLink data, and uses the big-picture style only when the
 * rich content has media. One generated id serves as the notification id and as the request code
 * of both the tap and delete intents. Dismissing the notification reaches
 * ShellNotificationDeleteReceiver, which queues the same worker with a dismissed event. On Oreo
 * and later, the channel is created before notify.
 */
package com.telnono.fireblade.mainapp.pushnotification.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.RemoteMessage
import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.shell.sitibv.motorist.america.R
import unnamed.NotificationChannelFactory2
import unnamed.NotificationChannelSupport
import unnamed.NotificationIdGenerator

/**
 * Task for push notifications.
 */
internal class PushNotificationTask(val service: ShellFirebaseMessagingService,
                           val communicationId: String,
                           val message: RemoteMessage,
                           val richContent: NotificationRichContent?) : Function1<Bitmap?, Unit> {

    /**
     * The image may be null, and it is passed as is to both the big picture and the large icon.
     * The delivery job is queued before anything else, so it stays queued even if building or
     * posting the notification fails later.
     */
    override fun invoke(image: Bitmap?) {
        // The event travels as its ordinal Int, and the worker turns it back into an event through
        // entries.getOrNull, so reordering the enum changes what already queued jobs mean.
        val notificationEvent = EpsilonPushesEvent.DELIVERED.ordinal
        // These keys must match the ones that ShellFirebaseMessagingWorker.doWork reads.
        val data = workDataOf("service_communication_id" to communicationId, "notification_event" to notificationEvent)
        val request = OneTimeWorkRequest.Builder(ShellFirebaseMessagingWorker::class.java).setInputData(data).build()
        WorkManager.getInstance(service).enqueue(listOf(request))

        // A missing title falls back to the app name, and a missing message gives an empty body.
        val title = message.data["title"] ?: service.getString(R.string.app_name)
        val body = message.data["message"] ?: ""
        // This is true only when media is non-empty, so a payload with only a thumbnail gets
        // BigTextStyle and shows the loaded image as the large icon.
        val thumbnail = richContent?.hasMedia() == true
        // A missing link gives null, which is passed on to the push intent factory.
        val deepLink = message.data["mobileAppLink"]?.toUri()

        val groupKey = NotificationIdGenerator.next()
        // This must match the id of the channel that is created below.
        val channelId = "general-channel"

        val notificationBuilder = NotificationCompat.Builder(service, channelId)
            .setSmallIcon(R.drawable.prod_pecten_shape)
            .setColor(service.getColor(R.color.black))
            .setContentTitle(title).setStyle(
                if (thumbnail) {
                    // Passing null to bigLargeIcon hides the large icon while the notification is
                    // expanded, so the picture is not shown twice.
                    NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon(null as Bitmap?)
                } else {
                    NotificationCompat.BigTextStyle().bigText(body)
                }
            ).setContentText(body)
            .setLargeIcon(image)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    service,
                    groupKey, SplashActivity.IntentFactory.createPushIntent(service, deepLink, communicationId),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        // The dismissal broadcast carries only the communication id, and the receiver adds the
        // DISMISSED event itself.
        val deleteNotification = Intent(service, ShellNotificationDeleteReceiver::class.java)
        deleteNotification.putExtra("service_communication_id", communicationId)
        notificationBuilder.setDeleteIntent(PendingIntent.getBroadcast(service, groupKey, deleteNotification, PendingIntent.FLAG_IMMUTABLE))

        val notificationManager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelSupport.prepare()
            // Creating a channel that already exists does not reset its importance, so this can
            // run on every push without overriding the user's settings.
            notificationManager.createNotificationChannel(
                NotificationChannelFactory2.createChannel(channelId, service.getString(R.string.push_notification_channel_general), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        // A fresh id per notification keeps earlier pushes from being replaced; it is also the request code of its
        // tap and dismissal, so each keeps its own push id.
        notificationManager.notify(groupKey, notificationBuilder.build())
    }
}
