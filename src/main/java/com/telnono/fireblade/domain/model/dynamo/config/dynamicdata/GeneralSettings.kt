package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

/**
 * This data class is the representation of the dynamo db table "dynamic-data".
 *
 * @param version is the version that own this dynamicdata.
 * @param eTag is to validate when the app need to go to update for the complete data set.
 * @param applicationFeedbackEmail is the contact email to provide customer support.
 * @param phoneNumber is the phone number to provide customer support.
 * @param helpCenterUrl is the website url that contain help for the user.
 * @param softUpdate is the flag to represents if we need to ask any user for update
 */
data class GeneralSettings(
    var version: String = "",
    var eTag: String = "",
    var applicationFeedbackEmail: String = "",
    var phoneNumber: String = "",
    var helpCenterUrl: String? = null,
    var softUpdate: Boolean? = false
)
