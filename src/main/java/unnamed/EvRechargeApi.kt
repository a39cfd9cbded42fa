/*
 * Nine Retrofit calls all post to the same address, so only the JSON query in the body tells the
 * server which operation runs. Headers come per call through the map, and each method returns a
 * Call that does nothing until it is executed or enqueued.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The EV back end's GraphQL service (EvRechargeClient's ApiClient; the Play services class holds that
 * name here): each call posts a query, written as JSON text, to the service's address.
 */
interface EvRechargeApi {
    /**
     * The path "." resolves to the Retrofit instance's base URL itself rather than a sub-path.
     */
    @POST(".")
    fun getLocationByPhysicalReference(@HeaderMap headers: Map<String, String>, @Body body: String): Call<DataResponse<PhysicalLocationResponse>>

    @POST(".")
    fun addUserDevice(@HeaderMap headers: Map<String, String>, @Body body: String): Call<DataResponse<AddUserDeviceResponse>>

    /**
     * Starting and stopping a session share the same request shape and differ only in the query
     * text and the response type.
     */
    @POST(".")
    fun startSession(@HeaderMap headers: Map<String, String>, @Body body: String): Call<DataResponse<EvRechargeStartSessionDataRemoteEntity>>

    @POST(".")
    fun stopSession(@HeaderMap headers: Map<String, String>, @Body body: String): Call<DataResponse<EvRechargeStopSessionDataRemoteEntity>>

    @POST(".")
    fun getActiveTransactionByAuthId(@HeaderMap headers: Map<String, String>, @Body body: String): Call<DataResponse<EvRechargeSessionDataRemoteEntity>>

    @POST(".")
    fun getReceipts(@HeaderMap headers: Map<String, String>, @Body body: String): Call<DataResponse<EvRechargeReceiptsRemoteEntity>>

    @POST(".")
    fun getLocation(@HeaderMap headers: Map<String, String>, @Body body: String): Call<DataResponse<EvStationData>>

    @POST(".")
    fun getNearbyLocationsByDistance(@HeaderMap headers: Map<String, String>, @Body body: String): Call<DataResponse<EvStationsDataRemoteEntity>>

    @POST(".")
    fun getActiveTransactions(@HeaderMap headers: Map<String, String>, @Body body: String): Call<DataResponse<EvRechargeActiveSessionsRemoteEntity>>
}
