/*
 * Wraps the game list and defaults it to empty, so callers with no games need no null check.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

data class Gamification(var games: List<Game> = emptyList())
