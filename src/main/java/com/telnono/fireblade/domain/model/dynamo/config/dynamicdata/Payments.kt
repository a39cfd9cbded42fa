/*
 * Holds payment settings as one data class whose equality, hashing and copy cover every
 * constructor property.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

/**
 * Three properties have no default and must be passed; only maxFuelingValue is read-only, and the
 * lists start empty.
 */
data class Payments(var maintenance: Boolean, var payOptions: List<Int> = listOf(),
                    val maxFuelingValue: Int, var reportStationEmail : String, var urlBim : String? = null,
                    var urlCardOnFile : String? = null, var attachablePaymentMethods : List<String> = listOf(), var disabledPaymentMethods : List<String> = listOf(),
                    var citiKey : String? = null, var carWashPaymentEnabled : Boolean = false, var buyEGiftCardUrl: String? = null, var defaultCarWashSubscriptionProduct: String? = null)
