/*
 * Groups a currency's sign and code with an integer symbol position.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

data class CurrencyData(
    val currencySign: String,
    val currencyCode: String,
    val currencySymbolPosition: Int
)
