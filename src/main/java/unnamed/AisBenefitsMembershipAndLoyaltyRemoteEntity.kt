/*
 * Gson model for lifetime savings, year-to-date miles and year-to-date savings, each left null
 * when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Both savings fields read either the am or the caa key, and Gson writes only the am key.
 */
data class AisBenefitsMembershipAndLoyaltyRemoteEntity(
    @SerializedName(
        value = "life_savings_am", alternate = [
            "life_savings_caa"
        ]
    )
    val lifeSavings: Double?,
    @SerializedName("ytd_am_miles_earned")
    val ytdMilesEarnedAm: Int?,
    @SerializedName(
        value = "ytd_savings_am", alternate = [
            "ytd_savings_caa"
        ]
    )
    val ytdSavings: Double?
)
