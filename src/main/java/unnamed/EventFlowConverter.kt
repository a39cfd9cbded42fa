@file:JvmName("FlowConverter")
@file:JvmMultifileClass

package unnamed

/*
 * The view models' event channels as read-only flows, under the names their files call them by.
 */

fun <T> asFlow(channel: EventChannel<T>): EventFlow<T> = EventFlow(channel.flow)

fun <T> toFlow(channel: EventChannel<T>): EventFlow<T> = EventFlow(channel.flow)

fun <T> asSharedFlow(channel: EventChannel<T>): EventFlow<T> = EventFlow(channel.flow)

fun <T> asEventFlow(channel: EventChannel<T>): EventFlow<T> = EventFlow(channel.flow)

fun <T> createChannel(channel: EventChannel<T>): EventFlow<T> = EventFlow(channel.flow)
