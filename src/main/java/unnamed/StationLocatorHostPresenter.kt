package unnamed

/**
 * The station locator screen's own presenter (StationLocatorActivity's; declared nowhere: the name
 * StationLocatorPresenter that the screen and StationLocatorFactory give it holds the filters' presenter here).
 * Written from its factory and the screen: once the screen is ready its top bar shows the info action
 * (the screen's refreshState, which nothing else calls), whose press opens the car wash locator's info.
 */
class StationLocatorHostPresenter(
    val view: StationLocatorViewTranslator,
    navigator: StationLocatorHostNavigator,
    select: SelectBuilder
) : BaseRouterFragment<StationLocatorHostNavigator>(navigator, select) {

    override fun onViewReady() {
        view.refreshState()
    }

    /** The top bar's info action: tracked (the view's onRetry), then the car wash locator's info screen. */
    fun onInfoClicked() {
        view.onRetry()
        router.goToCarWashStationLocatorInfoScreenFromStationLocatorScreen()
    }
}

/** The presenter factory's name for the screen's view. */
typealias StationLocatorViewTranslator = SectionContract
