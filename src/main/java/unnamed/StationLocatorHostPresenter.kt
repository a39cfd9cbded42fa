package unnamed

/**
 * The station locator screen's own presenter (StationLocatorActivity's; declared nowhere: the name
 * StationLocatorPresenter that the screen and StationLocatorFactory give it holds the filters' presenter here).
 * Written from its factory and the screen: once the screen is ready its top bar shows the info action
 * (the screen's refreshState, which nothing else calls).
 */
class StationLocatorHostPresenter(
    val view: StationLocatorViewTranslator,
    navigator: ScreenNavigator,
    select: SelectBuilder
) : BaseRouterFragment<ScreenNavigator>(navigator, select) {

    override fun onViewReady() {
        view.refreshState()
    }
}

/** The presenter factory's name for the screen's view. */
typealias StationLocatorViewTranslator = SectionContract
