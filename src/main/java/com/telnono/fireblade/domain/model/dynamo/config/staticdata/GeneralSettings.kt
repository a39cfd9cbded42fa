package com.telnono.fireblade.domain.model.dynamo.config.staticdata

import com.telnono.fireblade.domain.model.sso.SettingsUserType

/**
 * Represents general unregionalized settings used across the app.
 *
 * @property addressFormat Address format.
 * @property dateFormat Format used for the date.
 * @property distanceUnits Units type.
 * @property evFaqsUrl Electric Vehicle FAQs URL.
 * @property evHelpCenterUrl Electric Vehicle help center.
 * @property features List with Features enabled.
 * @property fullDateFormat Format used for the full date.
 * @property helpCenterUrl Help Center.
 * @property welcomeEmojis Emojis to display in the greeting screen.
 */
data class GeneralSettings(
    val features: List<GeneralFeatures>,
    val addressFormat: String,
    val welcomeEmojis: String,
    val dateFormat: String,
    val fullDateFormat: String,
    val distanceUnits: SettingsUserType,
    val helpCenterUrl: String,
    val evHelpCenterUrl: String? = null,
    val evFaqsUrl: String? = null
)
