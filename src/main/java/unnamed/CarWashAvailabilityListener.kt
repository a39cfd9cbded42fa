package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashMachineStateFirebaseEntity
import kotlinx.coroutines.channels.ProducerScope

/**
 * Class for listening to changes in the Firebase database
 */
class CarWashAvailabilityListener(val scope: ProducerScope<BeaconCarWashMachineStateFirebaseEntity>) : ValueEventListener {

    /**
     * Sends a default car wash machine state and closes the channel when the read is cancelled.
     */
    override fun onCancelled(databaseError: DatabaseError) {
            // A read cancelled by the database still emits a fixed fallback state before the flow
            // ends, so collectors get one last value.
            scope.trySend(BeaconCarWashMachineStateFirebaseEntity(1, true))
            // Closing with no cause ends the flow normally instead of with an error.
            scope.channel.close(null)
    }

    /**
     * Sends the car wash machine state of the snapshot, if it holds one.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Snapshots that cannot map to the entity, or are empty, give null and are skipped without
        // emitting.
        val value = dataSnapshot.getValue(BeaconCarWashMachineStateFirebaseEntity::class.java)
        if(value != null) {
            // trySend does not suspend; a value is dropped if the channel cannot take it.
            scope.trySend(value)
        }
    }

}
