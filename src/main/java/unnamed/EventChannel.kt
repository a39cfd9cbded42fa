package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off screen events from a view model to its screen: a channel that is sent to without
 * suspending and read as a flow, each event going to one collector.
 */
class EventChannel<E>(private val channel: Channel<E>) {

    /** The events as a flow; each event is received once. */
    val flow: Flow<E> = channel.receiveAsFlow()

    /** Sends without suspending; false when the event was not taken (channel full or closed). */
    fun send(element: E): Boolean = channel.trySend(element).isSuccess

    fun trySend(element: E): ChannelResult<Unit> = channel.trySend(element)

    fun tryEmit(element: E): Boolean = channel.trySend(element).isSuccess
}
