package unnamed

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashMachineStateFirebaseEntity
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the car wash machine state of the signed in user from the car wash Firebase database.
 */
fun FirebaseCarWashService.isCarWashMachineAvailable(): Flow<BeaconCarWashMachineStateFirebaseEntity> = callbackFlow {
    // Uses a named Firebase app instance, not the default one, so the auth and database below are
    // its own.
    val storeUid = FirebaseApp.getInstance("KESSELTRONICS_FIREBASE_INSTANCE_NAME")
    val auth = FirebaseAuth.getInstance(storeUid)
    // Without a signed in user the flow fails at once and no listener is added.
    val currentUser = auth.currentUser ?: throw FailureException()
    val dataPath = FirebaseDatabase.getInstance(storeUid).reference.child("users").child(currentUser.uid).child("carwash")

    val listener = CarWashAvailabilityListener(this)
    // The listener is kept on the service so the remover can later find and detach it; a second
    // collection replaces the stored one.
    busyListener = listener
    dataPath.addValueEventListener(listener)

    /** Removes the listener from the data path once the flow is closed */
    awaitClose(CarWashListenerRemover(this@isCarWashMachineAvailable, dataPath))
}
