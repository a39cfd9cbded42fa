package unnamed

import android.app.Activity

/**
 * The availability check the payment method choice runs with its activity (declared nowhere; written from the
 * screen's checkAvailability). No source says what it asks of the activity; as a payment stand-in it answers
 * unavailable (null, which the screen counts as false).
 */
class AvailabilityChecker(val activity: Activity) {
    fun check(callback: (Boolean?) -> Unit) {
        callback(null)
    }
}
