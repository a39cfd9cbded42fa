/*
 * Enumerates three tier constants whose ordinals follow declaration order, BLUE first.
 */
package com.telnono.fireblade.domain.model.airmiles

enum class AirmilesTier {
    BLUE,
    GOLD,
    ONYX
}
