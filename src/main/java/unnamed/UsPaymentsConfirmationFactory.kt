package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** The payment confirmation's presenter and view contract under the names its screen gives them. */
typealias PaymentsConfirmationPresenter = UsPaymentsConfirmationPresenter
typealias USPaymentsConfirmationViewTranslator = PaymentsConfirmationView

/**
 * The fragment must implement USPaymentsConfirmationViewTranslator and be attached to an activity.
 */
object UsPaymentsConfirmationFactory : Function2<Scope, ParametersHolder, PaymentsConfirmationPresenter> {
 override fun invoke(scope: Scope, params: ParametersHolder): PaymentsConfirmationPresenter {
  // The first parameter must be a Fragment.
  val (fragment: Fragment) = params
  // The navigator casts fragment.activity, which is null on a detached fragment, so the cast would
  // throw there.
  // Positional, to this version's presenter: the Fuel Rewards balances (its profileLoader) and member, the BIM
  // account, PIN status, eGift balance and BIM terms use cases and the flow; the other version's repositories,
  // trackers and tasks are declared nowhere or unread by it, and its navigator is the flow's PaymentsRouter.
  return PaymentsConfirmationPresenter(
   fragment as USPaymentsConfirmationViewTranslator,
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   PaymentsRouter(fragment.activity as Activity),
   scope.get()
  )
 }
}
