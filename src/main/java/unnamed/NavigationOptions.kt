package unnamed

import androidx.core.app.ActivityOptionsCompat

/**
 * Options of a navigation: the transition the next screen starts with. A screen (or its host)
 * that has a transition implements it; the navigators hand it on to startActivity.
 */
interface NavigationOptions {

    /**
     * The activity options of the transition, or null for the default one.
     */
    fun getActivityOptions(): ActivityOptionsCompat? = null
}
