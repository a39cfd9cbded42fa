/*
 * Car wash settings holding payment methods banned for subscriptions.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

data class CarWashConfiguration( val bannedPaymentMethodsForSubscription :List<ConfigUSPaymentMethod>? = null)
