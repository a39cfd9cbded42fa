/*
 * Creates the stations map presenter for Koin, with the Fragment given as parameter 0 serving as
 * the view and as the source of the activity helper's Activity, and with the rest resolved from
 * the scope.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Parameter 0 must be an attached Fragment implementing StationsMapView; PaymentsView
 * comes from scope.
 */
internal object USPaymentsStationsMapFactory :
  (Scope, ParametersHolder) -> USPaymentsStationsMapPresenter {
  /**
   * A detached Fragment has a null activity, so the Activity cast throws, and a Fragment that does
   * not implement StationsMapView fails its cast the same way.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    USPaymentsStationsMapPresenter(
      view = parameters.get<Fragment>(0) as StationsMapView,
      paymentsView = scope.get<PaymentsView>(),
      activityHelper = USPaymentsStationsMapActivityHelper(parameters.get<Fragment>(0).activity as Activity),
      errorReporter = scope.get<ErrorReporter>(),
    )
}
