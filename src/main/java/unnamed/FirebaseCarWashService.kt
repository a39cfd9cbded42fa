package unnamed

import android.content.Context
import com.google.firebase.database.ValueEventListener

/**
 * The car wash Firebase feed of the signed-in user; keeps the listener of the running machine
 * state collection so that closing the flow can detach it.
 */
class FirebaseCarWashService(val context: Context) {
    var busyListener: ValueEventListener? = null
}
