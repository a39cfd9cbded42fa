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
    override fun invoke(p1: Scope, p2: ParametersHolder): UsPaymentsPresenter {
        // The first parameter must be a Fragment.
        val (fragment: Fragment) = p2
        return UsPaymentsPresenter(
            fragment as PaymentsReceiptView,
            p1.get(),
            PaymentsRouter(fragment.activity as Activity),
            p1.get()
        )
    }
}
