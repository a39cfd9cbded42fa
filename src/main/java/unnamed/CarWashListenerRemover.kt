package unnamed

import com.google.firebase.database.DatabaseReference

/**
 * Removes the car wash listener of the data source from the data path
 */
class CarWashListenerRemover(val dataSource: FirebaseCarWashService, val dataPath: DatabaseReference) : () -> Unit {

    /**
     * Removes the busy listener from the data path, if there is one, and clears it
     */
    override fun invoke() {
        // Only the listener kept on the service is removed, and clearing it afterwards makes a
        // second call do nothing.
        dataSource.busyListener?.let {
            dataPath.removeEventListener(it)
            dataSource.busyListener = null
        }
    }
}
