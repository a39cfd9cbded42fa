/*
 * Converts each upstream MachineStatus into a BeaconCarWashMachineState, copying isFree and
 * isConnectionCancelled, lazily on each collect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarWashAvailabilityFlow(private val upstream: Flow<MachineStatus>) :
    Flow<BeaconCarWashMachineState> {
    override suspend fun collect(collector: FlowCollector<BeaconCarWashMachineState>) {
        upstream.collect { value ->
            collector.emit(BeaconCarWashMachineState(value.isFree,value.isConnectionCancelled))
        }
    }
}
