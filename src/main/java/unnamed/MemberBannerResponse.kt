package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The Air Miles member banner (MemberApi.getMemberBanner): the member's card and balances, kept as the
 * card state (AirmilesProfileMemoryEntity). Declared nowhere: written from that entity's fields.
 */
class MemberBannerResponse {
    @SerializedName("cardNumber")
    val cardNumber: String? = null

    @SerializedName("memberId")
    val memberId: String? = null

    @SerializedName("firstName")
    val firstName: String? = null

    @SerializedName("tier")
    val tier: String? = null

    @SerializedName("cashBalance")
    val cashBalance: Int = 0

    @SerializedName("dreamBalance")
    val dreamBalance: Int = 0
}
