/*
 * Describes one offer that Gson reads from JSON with PascalCase keys. It covers the offer's dates,
 * opt-in and redemption flags, progress entries, and usage count and limit. The id, name, start
 * date and end date are declared non-null, and all other fields are nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EpsilonOfferRemoteEntity(
    @field:SerializedName("SysOfferId") val sysOfferId: String,
    @field:SerializedName("SysOfferName") val sysOfferName: String,
    @field:SerializedName("SysOfferShortDesc") val sysOfferShortDesc: String?,
    @field:SerializedName("OfferDescription1") val offerDescription1: String?,
    @field:SerializedName("FullImageNameMedium") val fullImageNameMedium: String?,
    @field:SerializedName("OfferTermsAndConditions1") val offerTermsAndConditions1: String?,
    @field:SerializedName("StartDate") val startDate: String,
    @field:SerializedName("EndDate") val endDate: String,
    @field:SerializedName("ProfileOfferCustomDataGroup") val profileOfferCustomDataGroup: EpsilonOfferCustomDataRemoteEntity?,
    @field:SerializedName("SysOfferOptInRequired") val sysOfferOptInRequired: Boolean?,
    @field:SerializedName("OptInDate") val optInDate: String?,
    @field:SerializedName("RedemptionCodeReqInPurchase") val redemptionCodeReqInPurchase: Boolean?,
    @field:SerializedName("Progress") val progress: List<EpsilonOfferProgressRemoteEntity>?,
    @field:SerializedName("UsageCount") val usageCount: Int?,
    @field:SerializedName("UsageLimit") val usageLimit: Int?
) {
    /**
     * Replaces the generated toString with one that prints all fifteen fields in declaration
     * order. The labels for fullImageNameMedium and offerTermsAndConditions1 differ from the
     * property names, so log searches must use the labels written here. Progress entries print
     * through the list's own toString.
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
