package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The fragment must implement PaymentsReceiptView and be attached, since its activity
 * is cast to Activity.
 */
object USPaymentsReceiptFactory : Function2<Scope, ParametersHolder, UsPaymentsPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): UsPaymentsPresenter {
        // The first parameter must be a Fragment.
        val (fragment: Fragment) = params
        return UsPaymentsPresenter(
            fragment as PaymentsReceiptView,
            scope.get(),
            PaymentsRouter(fragment.activity as Activity),
            scope.get()
        )
    }
}
