package unnamed

import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * API for member-profile related endpoints.
 */
internal interface MemberApi {

    /**
     * Retrieve a member banner.
     */
    @GET("member-profile/banner")
    fun getMemberBanner(@HeaderMap headerMap: Map<String, String>): Call<MemberBannerResponse?>

    /**
     * Inquire an amcash checkout.
     */
    @POST("checkout/amcash/inquire")
    fun inquireAmcashPayment(@HeaderMap headerMap: Map<String, String>,
        @Body body: String): Call<RewardsBalanceResponse?>

    /**
     * Companion object with access to Koin.
     */
    companion object MemberApiFactory : KoinComponent
}
