/*
 * Declares the Retrofit endpoints for payments, wallet funding, PIN, PayPal, Citi and BuyDirect
 * registration, loyalty, subscriptions, car wash codes, transactions and OCM channels. Every
 * method takes its request headers as a map that applies to that call alone. Each returns an
 * unexecuted Call of ApiResponse, which runs only on execute or enqueue and can run once unless
 * cloned. Request bodies are passed as ready-made Strings, so callers build the payload themselves
 * and the Retrofit instance's converter decides how the String is written. Relative paths are
 * resolved against that instance's base URL.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import org.koin.core.component.KoinComponent

interface PaymentApi {

    /**
     * The companion implements KoinComponent, so Koin lookups can be made through PaymentApi
     * without an instance.
     */
    companion object : KoinComponent

    @POST("v5/ocm/preferences")
    fun updateOcmPreferences(
        @HeaderMap params: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<Unit>>

    @POST("v5/pay/carwash/cart")
    fun payCarwashCart(
        @HeaderMap params: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<CarwashCartRemoteEntity>>

    /**
     * This sip path returns a TransactionRemoteEntity, while getTransactionDetails uses a v5 path
     * and returns a ReceiptRemoteEntity.
     */
    @GET("sip/transaction/details/{transactionId}")
    fun getSipTransactionDetails(
        @HeaderMap params: Map<String, String>,
        @Path("transactionId") id: String
    ): Call<ApiResponse<TransactionRemoteEntity>>

    @GET("v5/transactions/{transactionId}")
    fun getTransactionDetails(
        @HeaderMap params: Map<String, String>,
        @Path("transactionId") transactionId: String
    ): Call<ApiResponse<ReceiptRemoteEntity>>

    @POST("wallet/register/paypal")
    fun registerPaypal(
        @HeaderMap map: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<PaypalRegistrationRemoteEntity>>

    @GET("wallet/paypal/clienttoken")
    fun getPaypalClientToken(@HeaderMap map: Map<String, String>): Call<ApiResponse<PaypalClientTokenRemoteEntity>>

    @POST("wallet/pin")
    fun createPin(
        @HeaderMap map: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<Unit>>

    /**
     * Shares the wallet/pin path with createPin; only the HTTP verb, PUT here and POST there,
     * tells the server which action is meant.
     */
    @PUT("wallet/pin")
    fun deletePin(
        @HeaderMap map: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<Unit>>

    @POST("wallet/delete/paypal")
    fun deletePaypal(
        @HeaderMap params: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<Unit>>

    @GET("wallet/pin/status")
    fun getPinStatus(
        @HeaderMap map: Map<String, String>
    ): Call<ApiResponse<SsoStatusRemoteEntity>>

    @POST("wallet/pin/verification")
    fun verifyPin(
        @HeaderMap map: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<PinRemoteEntity>>

    /**
     * The path segment is sent exactly as written, with the capital C; deleteCiti uses the same
     * spelling.
     */
    @POST("wallet/register/Citi")
    fun registerCiti(
        @HeaderMap params: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<ValidateCitiCardRemoteEntity>>

    @POST("citi/register/apply-and-buy")
    fun applyAndBuyCiti(
        @HeaderMap params: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<ApplyAndBuyCitiRemoteEntity>>

    /**
     * The same v5/wallet/funding path also takes a DELETE with a source id appended, in
     * updateWalletFunding.
     */
    @POST("v5/wallet/funding")
    fun addWalletFunding(
        @HeaderMap map: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<WalletFundingRemoteEntity>>

    @POST("v5/wallet/prepaid/account")
    fun createPrepaidAccount(
        @HeaderMap params: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<PrepaidAccountRemoteEntity>>

    @GET("v5/wallet/register/publickey")
    fun getWalletPublicKey(@HeaderMap params: Map<String, String>): Call<ApiResponse<WalletPublicKeyRemoteEntity>>

    @POST("v5/wallet/register")
    fun registerWallet(
        @HeaderMap params: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<EGiftCardRegistrationEntity>>

    @POST("wallet/delete/Citi")
    fun deleteCiti(
        @HeaderMap params: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<Unit>>

    @GET("loyalty/excentus/useraccountinfo")
    fun getExcentusAccountInfo(
        @HeaderMap headers: Map<String, String>
    ): Call<ApiResponse<P97GetUserAccountInfoRemoteEntity>>

    /**
     * Same path as getExcentusAccountInfo: GET returns the account info, while POST sends a body
     * and expects no data back.
     */
    @POST("loyalty/excentus/useraccountinfo")
    fun postExcentusAccountInfo(
        @HeaderMap headers: Map<String, String>,
        @Body body: String
    ): Call<ApiResponse<Unit>>

    @PUT("B2B/passcode/reset")
    fun resetPasscode(@HeaderMap headerMap: Map<String, String>): Call<ApiResponse<PinRemoteEntity>>

    @GET("stores/details/{storeId}")
    fun getStoreDetails(
        @Path("storeId") storeId: String,
        @HeaderMap headers: Map<String, String>
    ): Call<ApiResponse<StoreDetailsRemoteEntity>>

    /**
     * Each map entry becomes a URL-encoded query parameter of the DELETE request; an empty map
     * sends none.
     */
    @DELETE("subscriptions/v1/user-subscriptions")
    fun updateSubscriptions(@QueryMap queryParams: Map<String, String>, @HeaderMap headers: Map<String, String>): Call<ApiResponse<Unit>>

    @PUT("subscriptions/v1/user-subscriptions/payment")
    fun payForSubscription(@HeaderMap headers: Map<String, String>, @Body requestBody: String): Call<ApiResponse<Unit>>

    @POST("v5/carwash/carwashcodes/usage")
    fun postCarwashCodeUsage(@HeaderMap params: Map<String, String>, @Body requestBody: String): Call<ApiResponse<Unit>>

    @GET("subscriptions/v1/user-subscriptions")
    fun getUserSubscriptions(@HeaderMap headers: Map<String, String>): Call<ApiResponse<List<P97UserSubscriptionItemRemoteEntity>>>

    /**
     * Returns the same CarWashCodesResponse type as getCarwashCodes, but from the unversioned
     * transactions path.
     */
    @GET("transactions/carwashcodes")
    fun getCarwashCodeTransactions(@HeaderMap headers: Map<String, String>): Call<ApiResponse<CarWashCodesResponse>>

    @POST("v5/pay/inside")
    fun payInside(@HeaderMap headers: Map<String, String>, @Body requestBody: String): Call<ApiResponse<PayInsideRemoteEntity>>

    @GET("transactions")
    fun getTransactions(@HeaderMap headers: Map<String, String>): Call<ApiResponse<TransactionSummariesResponse>>

    @POST("v5/pay/carwash/checkout")
    fun payCarwashCheckout(@HeaderMap headers: Map<String, String>, @Body requestBody: String)
            : Call<ApiResponse<CarwashCheckoutRemoteEntity>>

    @GET("v5/carwash/carwashcodes")
    fun getCarwashCodes(@HeaderMap headers: Map<String, String>): Call<ApiResponse<CarWashCodesResponse>>

    @GET("transactions/status/{transactionId}")
    fun getTransactionStatus(
        @HeaderMap map: Map<String, String>,
        @Path("transactionId") transactionId: String
    ): Call<ApiResponse<TransactionStatusRemoteEntity>>

    @POST("v5/pay/outside/store")
    fun payOutsideStore(
        @HeaderMap map: Map<String, String>,
        @Body requestBody: String
    ): Call<ApiResponse<PayOutsideStoreRemoteEntity>>

    /**
     * Returns the enrolled payment source as a UserPaymentSourceRemoteEntity; the terms, enroll
     * URL and enroll status calls below share the wallet/bim prefix.
     */
    @POST("wallet/bim/buydirect/enroll")
    fun enrollBuyDirect(
        @HeaderMap map: Map<String, String>,
        @Body body: String
    ): Call<ApiResponse<UserPaymentSourceRemoteEntity>>

    /**
     * Accept BuyDirect's terms and conditions
     *
     * @param version: The version of its terms and conditions.
     */
    @POST("wallet/bim/terms-and-conditions/{version}")
    fun acceptTerms(@HeaderMap map: Map<String, String>, @Path("version") version: String)
            : Call<ApiResponse<Unit>>

    /**
     * Retrieve Buy Direct's enrollment URL
     *
     * @return Enroll URL
     */
    @GET("wallet/bim/buydirect/enrollurl")
    fun getBuyDirectEnrollUrl(@HeaderMap headers: Map<String, String>)
            : Call<ApiResponse<BuyDirectEnrollUrlRemoteEntity>>

    /**
     * Send BuyDirect enroll status result
     *
     * @param body: Enroll status result
     */
    @POST("wallet/bim/buydirect/setenrollstatus")
    fun setBuyDirectEnrollStatus(
        @HeaderMap map: Map<String, String>,
        @Body body: String
    ): Call<ApiResponse<Unit>>

    /**
     * Sent as a POST with no body, so Retrofit supplies an empty one. A channelId of preferences
     * resolves to the same URL as updateOcmPreferences, because both are v5/ocm/ followed by one
     * segment.
     */
    @POST("v5/ocm/{channelId}")
    fun getOcmChannel(
        @Path("channelId") channelId: String,
        @HeaderMap params: Map<String, String>
    ): Call<ApiResponse<Unit>>

    /**
     * Takes the channel in the path and the event payload as the body; the extra event/ segment
     * keeps it from clashing with getOcmChannel.
     */
    @POST("v5/ocm/event/{channelId}")
    fun postOcmEvent(
        @HeaderMap params: Map<String, String>,
        @Path("channelId") channelId: String,
        @Body body: String
    ): Call<ApiResponse<Unit>>

    /**
     * Path values are percent-encoded, so an id containing a slash is sent as %2F and stays one
     * segment. updateFunding below issues the same DELETE on the unversioned wallet/funding path.
     */
    @DELETE("v5/wallet/funding/{userPaymentSourceId}")
    fun updateWalletFunding(
        @Path("userPaymentSourceId") userPaymentSourceId: String,
        @HeaderMap headers: Map<String, String>
    ): Call<ApiResponse<Unit>>

    @DELETE("wallet/funding/{userPaymentSourceId}")
    fun updateFunding(
        @Path("userPaymentSourceId") userPaymentSourceId: String,
        @HeaderMap headers: Map<String, String>
    ): Call<ApiResponse<Unit>>
}
