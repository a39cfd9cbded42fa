package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the push status flow and notifies the status listeners on changes.
 */
suspend fun CoroutineScope.observeStatus(status: PushStatusObserver, observer: PushStatus) : Unit {
    // Suspends for as long as the flow keeps emitting.
    status.statusFlow.collect(PushStatusCollector(status, observer))
}
