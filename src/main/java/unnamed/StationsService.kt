package unnamed

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The stations back end StationsDataSource calls (declared nowhere in the sources; written from its
 * two calls). Both go to the service's base address: the query's "m" names the operation
 * ("aroundLocation", "search"), so no path is known beyond it.
 */
interface StationsService {
    @GET(".")
    fun requestStations(@QueryMap query: Map<String, String>): Call<StationsWrapperResponse?>

    @GET(".")
    fun requestDistances(@QueryMap query: Map<String, String>): Call<DistanceToStationsWrapperResponse?>
}
