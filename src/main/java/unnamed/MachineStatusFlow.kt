/*
 * Adapts a flow of car-wash machine state entities into MachineStatus values, mapping each
 * upstream element to exactly one output element.
 */
package unnamed

import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashMachineStateFirebaseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MachineStatusFlow(
    private val source: Flow<BeaconCarWashMachineStateFirebaseEntity>
) : Flow<MachineStatus> {

    /**
     * Each collect call starts its own collection of source, and mapped values are emitted in
     * source order.
     */
    override suspend fun collect(collector: FlowCollector<MachineStatus>) {
        source.collect {
            // A machine counts as free only when its busy flag is present and 0
            collector.emit(
                MachineStatus(
                    isFree = it.busy == 0,
                    isConnectionCancelled = it.connectionCancelled
                )
            )
        }
    }
}
