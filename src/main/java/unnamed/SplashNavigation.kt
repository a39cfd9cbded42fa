package unnamed

/**
 * Where the splash sends the user: market selection on the first run, home, the link the app was
 * opened with, the terms to accept again, and the way out when the splash times out.
 */
interface SplashNavigation {
    /** RouteResolver.goToMarketSelectionScreenFromSplash(): CountrySelectionActivity. */
    fun goToMarketSelection()

    /** This version may no longer run: the forced update (ScreenNavigator's), naming the lowest supported version. */
    fun goToForceUpdate(url: String?)

    /** The splash's timer ran out before the app could start: the error screen. */
    fun onSplashFinished()

    /** RouteResolver.goToHomeScreenFromSplash(): HomeActivity. */
    fun openHome()

    /** The home (as openHome) with its extras: the signed-in user's first-time flag and the link the app was opened with; an EV link's, the EV home (goToEVHomeScreenFromSplash). */
    fun openHome(extras: HomeExtras)

    /** A soft update is due: RouteResolver.goToSoftUpdateScreen() (the home's route), SoftUpdateActivity. */
    fun goToSoftUpdateScreen()

    /** No session to resume: RouteResolver.goToWelcomeScreenFromSplash(), WelcomeActivity. */
    fun openDefault()

    /** No accepted terms or no signed-in user: the welcome screen (as openDefault) with the latest terms and the link the app was opened with. */
    fun openWelcome(termsAndPrivacy: TermsAndPrivacy, deepLink: DeepLinkResult?)

    /** The screen of the link the app was opened with, the link in its extras. */
    fun openDeepLink(deepLink: DeepLinkResult)

    /** RouteResolver.goToReacceptTermsScreenFromSplash(): ReacceptTermsActivity with the terms. */
    fun openReacceptTerms(termsAndPrivacy: TermsAndPrivacy)
}
