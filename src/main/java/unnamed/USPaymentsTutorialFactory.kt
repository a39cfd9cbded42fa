package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * Parameter 0 must be an attached Fragment implementing USPaymentsTutorialView; it becomes the
 * tabletView and also supplies the helper's activity.
 */
internal object USPaymentsTutorialFactory :
  (Scope, ParametersHolder) -> USPaymentsFlowPresenter {
  /**
   * The scoped USPaymentsAnalytics must also implement USPaymentsAnalyticsTutorial, or the cast
   * throws when the presenter is built.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    USPaymentsFlowPresenter(
      tabletView = parameters.get<Fragment>(0) as USPaymentsTutorialView,
      interactor = scope.get<USPaymentsTutorialInteractor>(),
      repository = scope.get<USPaymentsTutorialRepository>(),
      tutorialConfig = scope.get<USPaymentsTutorialConfig>(),
      usPaymentsAnalytics = scope.get<USPaymentsAnalytics>() as USPaymentsAnalyticsTutorial,
      paymentsView = scope.get<PaymentsView>(),
      activityHelper = PaymentsRouter(parameters.get<Fragment>(0).activity as Activity),
      errorReporter = scope.get<ErrorReporter>(),
    )
}
