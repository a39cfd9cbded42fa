package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The VOC survey back end as VocSurveySource calls it: the market account's survey list and the
 * posting of a completed survey's answers (a JSON body).
 */
interface VocSurveyService {

    @GET("voc/accounts/{accountId}/surveys")
    fun fetchSurveys(@Path("accountId") accountId: String,
                     @HeaderMap headers: Map<String, String>,
                     @HeaderMap apiKeyHeaders: Map<String, String>): Call<VocSurveyListResponse>

    @POST("voc/answers")
    fun postAnswers(@HeaderMap headers: Map<String, String>,
                    @HeaderMap apiKeyHeaders: Map<String, String>,
                    @Body body: String): Call<Void>
}
