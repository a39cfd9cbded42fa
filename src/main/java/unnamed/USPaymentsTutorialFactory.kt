package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Parameter 0 must be an attached Fragment implementing USPaymentsView; it becomes the view and
 * also supplies the router's activity. The mode flows mark the tutorial of the indoor, outdoor and EV
 * flows shown.
 */
internal object USPaymentsTutorialFactory :
  (Scope, ParametersHolder) -> USPaymentsFlowPresenter {
  /**
   * The scoped USPaymentsAnalytics tracks the tutorial's steps (its IntCallback).
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): USPaymentsFlowPresenter {
    val fragment: Fragment = parameters.elementAt(0, Fragment::class)
    return USPaymentsFlowPresenter(
      fragment as USPaymentsView,
      scope.get<ProviderFetchAction>(),
      scope.get<USPaymentsTutorialRepository>(),
      scope.get<PaymentFlowCollector>(),
      scope.get<USPaymentsAnalytics>(),
      scope.get(),
      PaymentsRouter(fragment.activity as Activity),
      scope.get(),
    )
  }
}
