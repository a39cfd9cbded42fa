package unnamed

/**
 * Id, name and both dates are required strings; every other field may be null when the payload
 * omits it.
 */
data class EpsilonOfferRemoteEntity(
    @field:JsonName("SysOfferId") val sysOfferId: String,
    @field:JsonName("SysOfferName") val sysOfferName: String,
    @field:JsonName("SysOfferShortDesc") val sysOfferShortDesc: String?,
    @field:JsonName("OfferDescription1") val offerDescription1: String?,
    @field:JsonName("FullImageNameMedium") val fullImageNameMedium: String?,
    @field:JsonName("OfferTermsAndConditions1") val offerTermsAndConditions1: String?,
    @field:JsonName("StartDate") val startDate: String,
    @field:JsonName("EndDate") val endDate: String,
    @field:JsonName("ProfileOfferCustomDataGroup") val profileOfferCustomDataGroup: EpsilonOfferCustomDataRemoteEntity?,
    @field:JsonName("SysOfferOptInRequired") val sysOfferOptInRequired: Boolean?,
    @field:JsonName("OptInDate") val optInDate: String?,
    @field:JsonName("RedemptionCodeReqInPurchase") val redemptionCodeReqInPurchase: Boolean?,
    @field:JsonName("Progress") val progress: List<EpsilonOfferProgressRemoteEntity>?,
    @field:JsonName("UsageCount") val usageCount: Int?,
    @field:JsonName("UsageLimit") val usageLimit: Int?
) {
    /**
     * Lists every field by hand. The labels for fullImageNameMedium and offerTermsAndConditions1
     * differ from the property names, so log searches must use the printed labels.
     */
    override fun toString(): String =
        "EpsilonOfferRemoteEntity(sysOfferId=$sysOfferId, sysOfferName=$sysOfferName, " +
            "sysOfferShortDesc=$sysOfferShortDesc, offerDescription1=$offerDescription1, " +
            "fullImageName=$fullImageNameMedium, offerTermsAndCondition1=$offerTermsAndConditions1, " +
            "startDate=$startDate, endDate=$endDate, profileOfferCustomDataGroup=$profileOfferCustomDataGroup, " +
            "sysOfferOptInRequired=$sysOfferOptInRequired, optInDate=$optInDate, " +
            "redemptionCodeReqInPurchase=$redemptionCodeReqInPurchase, progress=$progress, " +
            "usageCount=$usageCount, usageLimit=$usageLimit)"
}
