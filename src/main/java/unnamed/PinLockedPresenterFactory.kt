/*
 * Koin factory that builds a PinLockedPresenter. It takes the fragment from the first parameter
 * and the remaining dependencies from the scope.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PinLockedPresenterFactory : BinaryFunction<Scope, ParametersHolder, PinLockedPresenter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PinLockedPresenter {
        // The fragment must implement PinLockedErrorViewTranslator and be attached to an activity.
        // If it is not attached, activity is null and the cast to Activity throws.
        val fragment = p2.elementAt<Fragment?>(0, Fragment::class)
        return PinLockedPresenter(
            fragment as PinLockedErrorViewTranslator,
            p1.get<USPaymentsAnalytics>(),
            p1.get(),
            PinLockedNavigator(fragment.activity as Activity),
            p1.get()
        )
    }

    companion object {
        /**
         * One shared instance, since the factory keeps no state.
         */
        val instance = PinLockedPresenterFactory()
    }
}
