package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.telnono.fireblade.domain.executor.DataStatus

/**
 * The station locator map's EventSource (written from StationLocatorMapPresenter's call: nothing in the sources
 * implements it; ModuleDefinition's SettingsEventSource is declared nowhere): whether the location can be used,
 * i.e. the device's location services are on. False makes the presenter drop its permission request.
 */
class LocationEnabledSource(private val context: Context) : EventSource() {

    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        UseCase.emit(collector, Success(LocationManagerCompat.isLocationEnabled(manager), DataStatus.LOCAL))
        return UnitValue.INSTANCE
    }
}
