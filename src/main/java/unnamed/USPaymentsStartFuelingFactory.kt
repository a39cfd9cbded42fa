/*
 * Builds the polling view model from the Fragment at parameter zero, which serves as its
 * UsPaymentsPollingView. The scope resolves nine collaborators by position and type, and
 * PaymentsRouter wraps the Fragment's Activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object USPaymentsStartFuelingFactory : BinaryFunction<Scope, ParametersHolder, UsPaymentsPollingViewModel> {
    override fun invoke(bind: Scope, params: ParametersHolder): UsPaymentsPollingViewModel {
        val fragment: Fragment = params.elementAt(0, Fragment::class)

        // Throws ClassCastException if the Fragment does not implement UsPaymentsPollingView.
        val startListener: UsPaymentsPollingView = fragment as UsPaymentsPollingView

        return UsPaymentsPollingViewModel(
            startListener,
            bind.get(),
            bind.get(),
            bind.get(),
            bind.get(),
            bind.get(),
            bind.get(),
            bind.get(),
            bind.get(),
            PaymentsRouter(fragment.activity as Activity),
            bind.get()
        )
    }
}
