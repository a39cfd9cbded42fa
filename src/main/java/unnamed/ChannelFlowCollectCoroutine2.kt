package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspending block that collects the operator's flow into the given collector.
 */
internal fun ChannelFlowOperator<Any?, Any?>.collectWithContextUndispatchedBlock(): suspend (FlowCollector<Any?>) -> Unit =
    { collector -> j(collector) }
