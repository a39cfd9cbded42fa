package unnamed

/**
 * Where the splash sends the user: market selection on the first run, and the way out when the
 * splash times out.
 */
interface SplashNavigation {
    /** RouteResolver.goToMarketSelectionScreenFromSplash(): CountrySelectionActivity. */
    fun goToMarketSelection()

    /** The splash's timer ran out before the app could start: the error screen. */
    fun onSplashFinished()
}
