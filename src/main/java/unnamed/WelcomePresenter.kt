package unnamed

/**
 * The welcome screen's presenter: it holds the screen (its view) and the navigator that sends the
 * user on from it.
 */
class WelcomePresenter(val view: WelcomeViewTranslator, val navigator: WelcomeNavigator)
