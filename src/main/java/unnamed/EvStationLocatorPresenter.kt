package unnamed

/**
 * The EV station locator screen's presenter (declared nowhere; written from its factory and the
 * screen): the screen shows its map tab once its content is set and lays it out below its top bar
 * on each start (the screen's showTabFragment and applyLayoutInsets, which nothing else calls).
 */
class EvStationLocatorPresenter(
    val viewTranslator: EvStationLocatorViewTranslator,
    navigator: ScreenNavigator,
    errorReporter: SelectBuilder
) : BaseRouterFragment<ScreenNavigator>(navigator, errorReporter) {

    override fun onViewReady() {
        viewTranslator.showTabFragment()
    }

    /** On each start the tab is laid out below the screen's top bar (the screen's applyLayoutInsets). */
    override fun onStart() {
        viewTranslator.applyLayoutInsets()
    }
}
