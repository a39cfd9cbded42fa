package com.telnono.fireblade.mainapp.pushnotification.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent

/**
 * The [ShellNotificationDeleteReceiver] is in charge of notifying that a prime notification was removed.
 * By doing this, we can tell the background worker that will notify the endpoint.
 */
class ShellNotificationDeleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Without a communication id there is nothing to report, so the dismissal is ignored.
        val communicationId = intent.getStringExtra("service_communication_id")
        if (communicationId != null) {
            // The ordinal is sent because the worker maps it back with EpsilonPushesEvent.entries;
            // reordering that enum changes which event is synced.
            val notificationEvent = EpsilonPushesEvent.DISMISSED.ordinal
            val request = OneTimeWorkRequest.Builder(ShellFirebaseMessagingWorker::class.java)
                .setInputData(
                    workDataOf(
                        "service_communication_id" to communicationId,
                        "notification_event" to notificationEvent
                    )
                ).build()
            // The network sync runs in a worker because a receiver's onReceive must return
            // quickly.
            WorkManager.getInstance(context).enqueue(listOf(request))
        }
    }
}
