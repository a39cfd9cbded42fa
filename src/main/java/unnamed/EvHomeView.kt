package unnamed

/**
 * The EV home tab's view, EvHomeFragment: CardsView is the contract that its presenter
 * (EvStationViewModel) speaks; the screen and the tab's factory name it EvHomeView and
 * EvHomeTabViewTranslator.
 */
typealias EvHomeView = CardsView

typealias EvHomeTabViewTranslator = CardsView

/** The EV home's analytics, which the tab's factory asks Koin for under this name. */
typealias EvHomeTracker = HomeEvAnalyticsTracker

/**
 * The screen that hosts the EV home tab (declared nowhere; written from the tab's call): told when
 * the tab is done.
 */
interface EvHomeHost {
    fun onHomeDone(fragment: EvHomeFragment)
}
