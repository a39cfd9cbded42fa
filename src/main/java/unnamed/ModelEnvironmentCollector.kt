package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Collects the events of a [ModelEnvironment].
 */
class ModelEnvironmentCollector(private val environment: ModelEnvironment) {

    /**
     * Suspends while collecting the environment's events of type [gB0.b].
     */
    suspend fun collect() {
        // Only events of type gB0.b reach the emitter; the flow is first passed through lU.h
        // before collection.
        lU.h(environment.h.filterIsInstance<gB0.b>())
            .collect(EnvironmentEmitter(environment))
    }

    private class EnvironmentEmitter constructor(
        private val environment: ModelEnvironment
    ): FlowCollector<gB0.b> {
        override suspend fun emit(value: gB0.b) {
            // The first matching event calls environment.b.b and then throws, so collection always
            // ends with an exception.
            environment.b.b(null, null)
            throw NullPointerException()
        }
    }

}
