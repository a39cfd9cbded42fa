package com.telnono.fireblade.domain.model.dynamo.config.staticdata

/**
 * Electric vehicle configuration object.
 *
 * @property blockedPaymentMethods Blocked payment methods for EV charging.
 * @property bannedPaymentMethods Banned payment methods for EV charging.
 * @property voltaSupportEmail Volta's support email
 * @property srsSupportEmail SRS support email.
 */
data class ElectricVehicle(
    val blockedPaymentMethods: List<ConfigUSPaymentMethod>? = null,
    val bannedPaymentMethods: List<ConfigUSPaymentMethod>? = null,
    val voltaSupportEmail: String? = null,
    val srsSupportEmail: String? = null
)
