package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** The Fuel Rewards savings choice's presenter and view contract under the names its factory gives them. */
typealias ConfirmationRewardPresenter = ChooseRewardPresenter
typealias USPaymentsConfirmationChooseRewardViewTranslator = SavingsBalanceView

/**
 * The fragment must implement the choose-reward view translator and be attached to an activity,
 * otherwise a cast throws.
 * (ChooseRewardFragment's presenter; its navigator is the flow's PaymentsRouter, RewardNavigator being
 * declared nowhere.)
 */
val usPaymentsConfirmationRewardFactory = { scope: Scope, params: ParametersHolder ->
    val (paymentsView: Fragment) = params
    ConfirmationRewardPresenter(
        paymentsView as USPaymentsConfirmationChooseRewardViewTranslator,
        scope.get(),
        PaymentsRouter(paymentsView.activity as Activity),
        scope.get()
    )
}
