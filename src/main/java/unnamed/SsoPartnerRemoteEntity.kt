package unnamed

/**
 * Maps the remote partner payload; the JSON key partnerId is exposed as partner, and only the
 * nullable fields may be absent.
 */
data class SsoPartnerRemoteEntity(
    @field:JsonKey("partnerId") val partner: String,
    @field:JsonKey("activated") val activated: Boolean,
    @field:JsonKey("activatedAt") val activatedAt: String?,
    @field:JsonKey("introductoryOfferId") val introductoryOfferId: String?,
    @field:JsonKey("partnerCustomerId") val partnerCustomerId: String?,
    @field:JsonKey("rewardsOptIn") val rewardsOptIn: Boolean,
    @field:JsonKey("status") val status: String?
)
