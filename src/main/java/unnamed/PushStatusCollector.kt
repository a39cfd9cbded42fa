package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PushStatusCollector<T>(
    val status: PushStatusObserver,
    val observer: PushStatus
) : FlowCollector<T> {

    /**
     * Notifies all listeners when the value differs from the initial status, or always once they were notified before
     */
    override suspend fun emit(value: T) : Unit {
        // The cast throws if the flow emits anything that is not a PushStatus.
        val v = value as PushStatus
        // Until the first notification, a value equal to the initial status is ignored; after that
        // every value notifies.
        if (status.notified || v != observer) {
            for (callback in status.listeners) {
                callback.execute()
            }
            status.notified = true
        }

    }
}
