/*
 * Koin module whose factory builds a new LocationProvider on each request, using the injected
 * Context's LocationManager and a fused-location client.
 */
package unnamed

import android.content.Context
import android.location.LocationManager

import com.google.android.gms.internal.location.zzbi
import org.koin.dsl.module

private val dataSourceModule = module {
    factory {
        LocationProvider(
            locationManager = get<Context>().getSystemService(Context.LOCATION_SERVICE) as LocationManager,
            fusedLocationClient = zzbi(get<Context>())
        )
    }
}
