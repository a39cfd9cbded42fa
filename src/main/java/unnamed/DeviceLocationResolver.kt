package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.telnono.fireblade.domain.executor.LocationError
import java.io.IOException

/**
 * The device's location for LocationRepositoryAdapter (written from DeviceLocationSource and that caller): the newest
 * last known fix of the enabled providers, and the address Android's Geocoder gives for coordinates.
 * Failures are LocationExceptions (Kotlin, so unchecked here), which the adapter turns into NoLocationError.
 */
class DeviceLocationResolver(private val context: Context) : DeviceLocationSource {

    /** index is the caller's wait in milliseconds; the last known fix is answered at once. */
    override fun findByIndex(index: Int, flags: Int?): LocationEntity {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            throw LocationException(LocationError.NO_PERMISSION_FOR_LOCATION)
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        if (providers.isEmpty()) {
            throw LocationException(LocationError.LOCATION_NOT_ENABLED)
        }
        val fix: Location = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?: throw LocationException(LocationError.LOCATION_TIMEOUT)
        return LocationEntity(fix.latitude, fix.longitude, fix.accuracy, fix.isMock, fix.time)
    }

    @Suppress("DEPRECATION")
    override fun computeRange(start: Double, count: Double): LocationAddressEntity {
        val address = Geocoder(context).getFromLocation(start, count, 1)?.firstOrNull()
            ?: throw IOException("No address for $start,$count")
        return LocationAddressEntity(address.countryName, address.countryCode, address.postalCode, address.adminArea, address.subAdminArea)
    }
}
