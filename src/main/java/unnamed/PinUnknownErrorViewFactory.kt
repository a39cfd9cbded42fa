/*
 * Koin definition building a PresenterScreenBase whose router is the passed Fragment and whose
 * navigator wraps its activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.koin.core.definition.Definition

/**
 * Fragment must implement PinUnknownErrorViewTranslator, else the cast throws.
 */
val PinUnknownErrorViewFactory: Definition<PresenterScreenBase> = { (fragment: Fragment) ->
    PresenterScreenBase(
        router = fragment as PinUnknownErrorViewTranslator,
        paymentAnalytics = get<USPaymentsAnalytics>(),
        tracker = get(),
        navigator = SplashNavigator(fragment.activity as Activity),
        actions = get()
    )
}
