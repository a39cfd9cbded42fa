/*
 * Maps the five smiley ratings and a not-selected state to string codes.
 */
package com.telnono.fireblade.domain.model.voc

enum class VocSurveySmiley (val value: String) {
    HIGHLY_DISSATISFIED("1"),
    DISSATISFIED("2"),
    NEITHER_SATISFIED_NOR_DISSATISFIED("3"),
    SATISFIED("4"),
    HIGHLY_SATISFIED("5"),
    NOT_SELECTED("6");

    /**
     * Compares codes rather than constants, so only "4" and "5" count as good.
     */
    fun isGoodRating() = value == VocSurveySmiley.SATISFIED.value || value == VocSurveySmiley.HIGHLY_SATISFIED.value
}
