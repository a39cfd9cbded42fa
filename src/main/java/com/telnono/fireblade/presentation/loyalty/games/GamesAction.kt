package com.telnono.fireblade.presentation.loyalty.games

/**
 * What the game details screen asks of its view model: Play (the main button).
 */
sealed class GamesAction {
    object Play : GamesAction()
}
