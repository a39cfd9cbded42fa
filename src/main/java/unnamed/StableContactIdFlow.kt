/*
 * Adapts a flow of nullable contact-id updates into a non-null Flow. Each collector starts its own
 * upstream collection, and a null does not end the stream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits the non-null values of the upstream flow.
internal class StableContactIdFlow(private val upstream: Flow<ContactIdUpdate?>) : Flow<ContactIdUpdate> {

    override suspend fun collect(collector: FlowCollector<ContactIdUpdate>) {
        upstream.collect {
            it?.let {
                collector.emit(it)
            }
        }
    }

}
