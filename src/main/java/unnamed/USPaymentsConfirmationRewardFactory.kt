package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The fragment must implement the choose-reward view translator and be attached to an activity,
 * otherwise a cast throws.
 */
val usPaymentsConfirmationRewardFactory = { scope: Scope, params: ParametersHolder ->
    val (paymentsView: Fragment) = params
    ConfirmationRewardPresenter(
        paymentsView as USPaymentsConfirmationChooseRewardViewTranslator,
        scope.get(),
        RewardNavigator(paymentsView.activity as Activity),
        scope.get()
    )
}
