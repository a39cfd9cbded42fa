/*
 * Holds static payment settings in a data class, so equality, hashing and copy come from its
 * constructor properties.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

/**
 * Only currencyData is required; the others default to null, true or false, and fillUpEnabled
 * alone is a var that can change after construction.
 */
data class USPayments(val supportedPaymentMethods: List<ConfigUSPaymentMethod>? = null,
                      val pumpIDLength: Long? = null,
                      val checkInRadius: Long? = null,
                      val frLanguageStations: List<ConfigFrenchProvinces>? = null,
                      val currencyData: CurrencyData,
                      var fillUpEnabled : Boolean = true,
                      val applyBuyUrl: ConfigWebViewUrl? = null,
                      val promoCardsId: PromoCardsId? = null,
                      val siteMaxFuellingEnabled : Boolean = false,
                      val mobilePaymentsAmenity: Int? = null,
                      val payAtPumpAmenity: Int? = null,
                      val eGiftConfiguration: EGiftCardConfiguration? = null)
