package unnamed

import com.google.gson.annotations.SerializedName

/**
 * User profile information.
 *
 * @param airmiles AIR MILES membership and loyalty data.
 * @param caa CAA membership and loyalty data.
 */
data class AisBenefitsUserProfileRemoteEntity(

    @field:SerializedName("AIR_MILES")
    val airmiles: AisBenefitsMembershipAndLoyaltyRemoteEntity?,

    @field:SerializedName("CAA")
    val caa: AisBenefitsMembershipAndLoyaltyRemoteEntity?
)
