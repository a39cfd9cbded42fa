/*
 * Opens the car wash details activity with a code that has no expiry, then checks that the station
 * name is shown and the expiry footer takes the date's place.
 */
package unnamed

import android.content.Intent
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.presentation.uspayments.carwashdetails.CarwashDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The car wash code's details as the app's Koin builds them (the screens' module). */
@RunWith(RobolectricTestRunner::class)
class CarwashDetailsActivityTest {
    @After
    fun tearDown() {
        // Stops the Koin the application started, so the next test's application can start it
        // again.
        stopKoin()
    }

    @Test
    fun aCodeWithoutExpiryShowsItsStationAndTheExpiryFooter() {
        // The user's stores are encrypted with the device's key store, which Robolectric lacks.
        DeviceKeyStore.install()
        val intent = Intent(RuntimeEnvironment.getApplication(), CarwashDetailsActivity::class.java)
            .putExtra("data", CarwashPaymentDetails("1234", null, "1 Main St", "Main St station"))
        // The theme is applied before setup so the activity's layout inflates with the app theme.
        val screen = Robolectric.buildActivity(CarwashDetailsActivity::class.java, intent).also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        assertEquals("Main St station", screen.binding.carwashDetailsStationNameTextView.text.toString())
        // Expiry is null, so the date view holds the footer text rather than a date.
        assertEquals(screen.getString(R.string.payments_car_wash_code_expiry_footer), screen.binding.carwashDetailsDateTextView.text.toString())
    }
}
