/*
 * Holds one custom campaign payload as read by Gson, with each property bound to a snake_case JSON
 * key through @SerializedName. Localized content comes in English and French pairs: two
 * LocalizedMessage fields, and the game URL with its French variant.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing the
 * parse; progress is kept as separate current and total counts.
 */
data class AisCustomPayloadRemoteEntity(
    @SerializedName("ranking")
    val ranking: Int?,
    @SerializedName("campaign_type")
    val campaignType: String?,
    @SerializedName("campaign_category")
    val campaignCategory: String?,
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("loyalty_program_origin")
    val loyaltyProgramOrigin: String?,
    @SerializedName("campaign_progress_current")
    val campaignProgressCurrent: Int?,
    @SerializedName("campaign_progress_total")
    val campaignProgressTotal: Int?,
    @SerializedName("show_campaign_expiry")
    val showCampaignExpiry: String?,
    @SerializedName("english_message")
    val englishMessage: LocalizedMessage?,
    @SerializedName("french_message")
    val frenchMessage: LocalizedMessage?,
    @SerializedName("campaign_title")
    val campaignTitle: String?,
    @SerializedName("campaign_subtitle")
    val campaignSubtitle: String?,
    @SerializedName("campaign_description")
    val campaignDescription: String?,
    @SerializedName("campaign_term_condition")
    val campaignTermCondition: String?,
    @SerializedName("app_display")
    val appDisplay: String?,
    @SerializedName("game_url")
    val gameUrl: String?,
    @SerializedName("game_url_fr")
    val gameUrlFr: String?
)
