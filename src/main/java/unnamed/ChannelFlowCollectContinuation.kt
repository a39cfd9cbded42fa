/*
 * Suspends while the given ChannelFlow sends its values into scope via collectTo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

suspend fun ChannelFlowCollectContinuation(
    flow: ChannelFlow<Any?>,
    scope: ProducerScope<Any?>
) {
    flow.collectTo(scope)
}
