package com.telnono.b2c.designsystem.ratingbar

/**
 * The five icons of the rating bar, from the lowest rating to the highest.
 */
enum class RatingIconState {
    ANGRY,
    SAD,
    MEH,
    HAPPY,
    HEARTS
}
