package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PushStatusCollector<T>(
    val status: NotificationActionButton,
    val observer: PushNotificationStatus
) : FlowCollector<T> {

    /**
     * Notifies all listeners when the value differs from the initial status, or always once they were notified before
     */
    override suspend fun emit(value: T) : Unit {
        // The cast throws if the flow emits anything that is not a PushStatus.
        val v = value as PushNotificationStatus
        // Until the first notification, a value equal to the initial status is ignored; after that
        // every value notifies.
        if (status.notified || v != observer) {
            @Suppress("UNCHECKED_CAST")
            for (callback in status.remoteInputOrListeners as List<Executable>) {
                callback.execute()
            }
            status.notified = true
        }

    }
}
