package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the push status flow and notifies the status listeners on changes.
 */
suspend fun CoroutineScope.observeStatus(status: NotificationActionButton, observer: PushNotificationStatus) : Unit {
    // Suspends for as long as the flow keeps emitting.
    @Suppress("UNCHECKED_CAST")
    (status.descriptionOrStateFlow as Flow<PushNotificationStatus>).collect(PushStatusCollector(status, observer))
}
