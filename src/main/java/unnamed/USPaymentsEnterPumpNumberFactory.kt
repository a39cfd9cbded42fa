package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * Parameter 0 must be an attached Fragment implementing USPaymentsEnterPumpNumberView;
 * PaymentsView comes from scope.
 */
internal object USPaymentsEnterPumpNumberFactory :
  (Scope, ParametersHolder) -> USPaymentsEnterPumpNumberPresenter {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    USPaymentsEnterPumpNumberPresenter(
      view = parameters.get<Fragment>(0) as USPaymentsEnterPumpNumberView,
      paymentsView = scope.get<PaymentsView>(),
      activityHelper = USPaymentsEnterPumpNumberActivityHelper(parameters.get<Fragment>(0).activity as Activity),
      errorReporter = scope.get<ErrorReporter>(),
    )
}
