package unnamed

/**
 * Takes no parameters; each lookup builds a fresh AnalyticsFacade.
 */
internal val AnalyticsFacadeFactory = factory { AnalyticsFacade() }
