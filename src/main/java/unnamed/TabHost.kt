package unnamed

import androidx.core.app.ActivityOptionsCompat

/**
 * The EV station locator screen as its presenter sees it (declared nowhere; written from
 * EvStationLocatorActivity, which implements it). The tab callbacks are the tab's search bar
 * transition (another version's MapState.TransitionOptionsHolder; this version's shared element
 * options are ActivityOptionsCompat, as the fuel station locator's).
 */
interface TabHost {
    fun getTabCallbacks(): ActivityOptionsCompat?

    fun applyLayoutInsets()

    fun showTabFragment()
}

/** The presenter factory's name for the screen's view. */
typealias EvStationLocatorViewTranslator = TabHost
