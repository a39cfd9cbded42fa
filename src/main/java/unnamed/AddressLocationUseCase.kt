package unnamed

import android.content.Context
import android.location.Geocoder
import com.telnono.fireblade.domain.executor.DataStatus
import java.io.IOException

/**
 * The station locator maps' address search (the UseCase<SearchTextParams, LocationUpdate> that
 * StationLocatorBasePresenter runs when a typed address comes back from the search; declared nowhere, written
 * from that call): the first place Android's Geocoder finds for the text, or an error when it finds none.
 */
class AddressLocationUseCase(private val context: Context) : UseCase<SearchTextParams, LocationUpdate>() {

    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        val result: UseCaseResult<LocationUpdate> = try {
            val address = Geocoder(context).getFromLocationName(getParams().text, 1)?.firstOrNull()
                ?: throw IOException("No place for ${getParams().text}")
            Success(LocationUpdate(Location2(address.latitude, address.longitude)), DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
        UseCase.emit(collector, result)
        return UnitValue.INSTANCE
    }
}
