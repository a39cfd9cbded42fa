/*
 * Koin definition lambda that creates a new AnalyticsFacade, taking no parameters.
 */
package unnamed

internal val AnalyticsFacadeFactory: org.koin.core.definition.Definition<AnalyticsFacade> = { AnalyticsFacade() }
