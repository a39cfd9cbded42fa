package unnamed

/**
 * User profile information.
 *
 * @param airmiles AIR MILES membership and loyalty data.
 * @param caa CAA membership and loyalty data.
 */
data class AisBenefitsUserProfileRemoteEntity(

    @field:SerializedKey("AIR_MILES")
    val airmiles: AisBenefitsMembershipAndLoyaltyRemoteEntity?,

    @field:SerializedKey("CAA")
    val caa: AisBenefitsMembershipAndLoyaltyRemoteEntity?
)
