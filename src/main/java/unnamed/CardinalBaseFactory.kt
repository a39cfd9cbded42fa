/*
 * Creates a new CardinalBase per request; it takes no dependencies.
 */
package unnamed

internal val CardinalBaseFactory = factory { CardinalBase() }
