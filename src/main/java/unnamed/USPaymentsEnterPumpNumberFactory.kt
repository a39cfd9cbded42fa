package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameter 0 must be an attached Fragment implementing EnterPumpNumberView;
 * PaymentsView comes from scope.
 */
internal object USPaymentsEnterPumpNumberFactory :
  (Scope, ParametersHolder) -> USPaymentsPresenter {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    USPaymentsPresenter(
      /* view = */ parameters.get<Fragment>(0) as EnterPumpNumberView,
      /* paymentsView = */ scope.get<PaymentsView>(),
      /* activityHelper = */ EnterPumpNumberNavigator(parameters.get<Fragment>(0).activity as Activity),
      /* errorReporter = */ scope.get<ErrorReporter>(),
    )
}
