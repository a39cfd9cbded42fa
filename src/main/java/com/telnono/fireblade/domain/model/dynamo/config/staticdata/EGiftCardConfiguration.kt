package com.telnono.fireblade.domain.model.dynamo.config.staticdata

/**
 * E-Gift card configuration in code
 *
 * @property minimumBalance The minimum balance that is necessary when checking the card balance.
 * @property cacheIntervalSeconds Caching interval, in seconds, of the balance request per card.
 * @property maxAmountOfCards Maximum amount of cards, if any.
 */
data class EGiftCardConfiguration(
    val minimumBalance: Double,
    val cacheIntervalSeconds: Int,
    val maxAmountOfCards: Int? = null
)
