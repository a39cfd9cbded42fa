/*
 * Three transaction types, each carrying a fixed description label.
 */
package com.telnono.fireblade.presentation.analytics

enum class TransactionChoice(val description: String) {
    INDOOR("Indoor"),
    OUTDOOR("Outdoor"),
    CAR_WASH("CarWash")
}
