package unnamed

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/** The EV back end's token service: a client-credentials grant, form-encoded, at the service's address. */
interface TokenClient {
    @FormUrlEncoded
    @POST(".")
    fun requestToken(@HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Call<AisAccessCodeRemoteEntity>
}
