package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Navigation of the EV help screen: back, and the phone and e-mail apps for its contacts. */
class EvRechargeHelpNavigator(private val activity: Activity) : ScreenNavigator {
    override val context: Context
        get() = activity

    fun onBackPressed() {
        activity.onBackPressed()
    }

    fun navigate(phoneNumber: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    fun sendEmail(address: String, subject: String) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")).putExtra(Intent.EXTRA_SUBJECT, subject))
    }
}
