/*
 * Builds an ActivityNavigator from a fragment parameter; the activity cast throws if the fragment
 * is detached.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

internal val ActivityNavigatorFactory = factory { (fragment: Fragment) ->
    ActivityNavigator(
        navigationHost = get<NavigationHost>(),
        activityWrapper = ActivityWrapper(activity = fragment.activity as Activity),
        errorReporter = get<SelectBuilder>()
    )
}
