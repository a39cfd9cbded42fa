/*
 * Resolves DeviceLocationRepository from Koin, started with the Robolectric application as Android
 * context and with StartModule.startModule. The location data comes from Robolectric shadow state:
 * permissions granted or denied on the application, and a last known GPS fix set on the
 * LocationManager shadow. That state is set on the same application instance that Koin receives.
 * tearDown stops Koin after each test.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.telnono.fireblade.domain.executor.LocationError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The device location as StartModule binds it (DeviceLocationRepository over DeviceLocationResolver): the last fix, its accuracy limit, no permission. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceLocationSourceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun source(): DeviceLocationRepository {
        // startKoin refuses to start while a global context exists, so any context still running
        // is stopped first.
        if (GlobalContext.getOrNull() != null) stopKoin()
        return startKoin { androidContext(app); modules(StartModule.startModule) }.koin.get()
    }

    @Test
    fun theLastFixPassesOrFailsTheAccuracyLimit() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 29.76; longitude = -95.37; accuracy = 30f; time = 1000L
        })
        val source = source()

        // The second argument is the accuracy limit. The fix's 30 m accuracy passes a limit of 100
        // m, so it comes back as a Location2 with its latitude, longitude, accuracy, false and
        // time 1000. With a limit of 10 m the same fix fails as LOCATION_NOT_ACURATE.
        val fix = source.getLocalLocation(10000, 100) as Success<*>
        assertEquals(Location2(29.76, -95.37, 30f, false, 1000L), fix.data)
        assertEquals(LocationError.LOCATION_NOT_ACURATE, (source.getLocalLocation(10000, 10) as NoLocationError).locationError)
    }

    @Test
    fun withoutPermissionTheErrorSaysSo() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both fine and coarse permissions are denied. The repository then reports
        // NO_PERMISSION_FOR_LOCATION, here with no accuracy limit passed.
        assertEquals(LocationError.NO_PERMISSION_FOR_LOCATION, (source().getLocalLocation(5000, null) as NoLocationError).locationError)
    }
}
