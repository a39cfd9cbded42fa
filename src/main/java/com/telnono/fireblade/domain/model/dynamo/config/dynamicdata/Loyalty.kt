package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

/**
 * This data class are the extras settings from the dynamic data table, related to loyalty information.
 *
 * @param loyaltyFeedbackPhone is the contact phone number to provide customer support.
 * @param loyaltyFeedbackEmail is the contact email to provide customer support.
 * @param aisKey is the key used to decrypted encrypted ais endpoints
 * @param frSavingsEnabled is the flag that indicate if savings functionality is enabled
 * @param programs is the array of programs enabled
 * @param frBaseDiscountId is the base discount id for the savings
 */
data class Loyalty(
    var loyaltyFeedbackPhone: String? = null,
    var loyaltyFeedbackEmail: String? = null,
    val aisKey: String? = null,
    val frSavingsEnabled: Boolean? = null,
    var programs: List<String> = emptyList(),
    val frBaseDiscountId: String? = null,
    val areOldReceiptsEnabled: Boolean? = false,
    val oldReceiptsFilterDate: String? = null
)
