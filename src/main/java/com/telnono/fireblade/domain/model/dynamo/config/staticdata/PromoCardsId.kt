package com.telnono.fireblade.domain.model.dynamo.config.staticdata

/**
 * Keeps separate ids for US and CA promo cards.
 */
enum class PromoCardsId {
    PROMO_CARDS_ID_US,
    PROMO_CARDS_ID_CA
}
