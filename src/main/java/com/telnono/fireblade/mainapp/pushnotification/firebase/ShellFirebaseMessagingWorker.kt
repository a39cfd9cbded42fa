/*
 * Runs as a WorkManager job that is queued on delivery and on dismissal, and each job carries a
 * communication id and an event ordinal. doWork rebuilds the event, fetches the SSO token and the
 * device push token, and calls PushSyncService.sync. A successful sync maps to Result.success,
 * while a failed sync or any missing value maps to Result.failure, which WorkManager does not
 * retry.
 */
package com.telnono.fireblade.mainapp.pushnotification.firebase

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.ContactRepository
import unnamed.PushSyncService
import unnamed.SettingsStore
import unnamed.Success
import unnamed.getOrNull
import unnamed.zip

/**
 * This worker is in charge of sending the push notification sync event for delivered/dismissed.
 */
class ShellFirebaseMessagingWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams), KoinComponent {

    override fun doWork(): Result {
        // This is null when the key is missing.
        val serviceCommunicationId = inputData.getString("service_communication_id")
        // A missing or non-Int value becomes 0, which selects the first enum entry. For example,
        // DISMISSED.ordinal sent by the delete receiver maps back to DISMISSED.
        val eventId = inputData.keyValueMap["notification_event"] as? Int ?: 0
        // An ordinal outside the entries gives null, which ends in failure.
        val event = EpsilonPushesEvent.entries.getOrNull(eventId)

        // The sync only runs when all four values are present.
        return zip(
            serviceCommunicationId,
            event,
            get<ContactRepository>().getSsoToken().getOrNull(),
            get<SettingsStore>().getDevicePushToken().getOrNull()
        ) { communicationId, event, ssoToken, devicePushToken ->
            val pushNotificationService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PushSyncService>() }
            // Only the token's access token is sent, and only a Success result counts as done.
            if (pushNotificationService.sync(ssoToken.accessToken, devicePushToken, communicationId, event) is Success) {
                Result.success()
            } else {
                Result.failure()
            }
        } ?: Result.failure()
    }
}
