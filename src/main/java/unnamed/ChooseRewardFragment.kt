/*
 * Shows a screen where the user picks one of two reward balances for a savings account, the full
 * balance or the regular savings, as two list rows whose trailing check icon marks the choice. The
 * injected presenter gets this fragment as its view and drives it through the SavingsBalanceView
 * methods: updateBalance fills both rows and selects an initial choice, and showBalance moves the
 * check mark. Row clicks only call showBalance here, and analytics events go out through the two
 * tracking methods.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.uspayments.USPaymentsFRSavingsBalance
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ChooseRewardFragment(
    override val bindingInflater: BindingInflater<LayoutInflater, ViewGroup, Boolean, ChooseRewardBinding> = BindingInflater(ChooseRewardBinding::inflate)
) : BaseFragment<ChooseRewardBinding>(), SavingsBalanceView {

    /**
     * Koin passes this fragment into the presenter's construction, so the presenter can call back
     * into the view methods below.
     */
    override val presenter: ChooseRewardPresenter by inject<ChooseRewardPresenter> { parametersOf(this) }
    private val analytics by inject<USPaymentsAnalytics> { parametersOf(this) }
    override val title: String
        get() = "USPaymentsConfirmationChooseRewardFragment"

    //region Obtain values from arguments
    override fun getSelectedAccount(): SavingsAccount? =
        arguments?.let {
            // Reads the serialized account stored under the "data" key. The result is null when
            // there are no arguments or no matching value; API 33 and above use the typed
            // overload, and older ones use a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("data", SavingsAccount::class.java)
            } else {
                it.getSerializable("data") as? SavingsAccount
            }
        }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topBar.setNavigationClickListener {
            // activity is null when the fragment is detached, and then the click does nothing.
            activity?.onBackPressed()
        }
    }

    override fun clearSelection() {
        analytics.trackEvent("Fuel_Rewards_Choice", emptyMap())
    }

    override fun showBalance(
        account: SavingsAccount,
        choice: USPaymentsFRSavingsBalance
    ) {
        // Exactly one row ends up with the check icon, and the other row's trailing element is
        // cleared by passing a null icon type. For example, choosing REGULAR after FULL_BALANCE
        // removes the icon from the full-balance row and shows it on the regular row.
        when (choice) {
            USPaymentsFRSavingsBalance.REGULAR -> binding.run {
                fullBalance.elements(
                    textContent = TextContentElement.SUBTITLE,
                    trailIconType = null
                )
                regularSavings.elements(
                    textContent = TextContentElement.SUBTITLE,
                    trailIconType = TrailElement.ICON
                )
                regularSavings.trailIconResId = R.drawable.ic_check_green
            }
            USPaymentsFRSavingsBalance.FULL_BALANCE -> binding.run {
                fullBalance.elements(
                    textContent = TextContentElement.SUBTITLE,
                    trailIconType = TrailElement.ICON
                )
                fullBalance.trailIconResId = R.drawable.ic_check_green
                regularSavings.elements(
                    textContent = TextContentElement.SUBTITLE,
                    trailIconType = null
                )
            }
        }
    }

    override fun updateBalance(
        account: SavingsAccount,
        savingsBalance: USPaymentsFRSavingsBalance?
    ) {
        binding.run {
            fullBalance.elements(
                textContent = TextContentElement.SUBTITLE,
                trailIconType = TrailElement.ICON
            )
            // Both rows are set up from scratch on each call, so a repeated update replaces
            // titles, subtitles and click listeners rather than adding to them.
            fullBalance.titleText = getString(R.string.payments_transaction_fr_choice_full_option)
            fullBalance.subtitleText = CurrencyFormatter.INSTANCE.formatPrice(account.fullBalance)
            fullBalance.setSubtitleTextColor(ShellTextView.TextViewColor.GREEN)
            fullBalance.trailIconResId = R.drawable.ic_check_green
            fullBalance.setOnClickListener {
                showBalance(account, USPaymentsFRSavingsBalance.FULL_BALANCE)
            }
            regularSavings.elements(
                textContent = TextContentElement.SUBTITLE,
                trailIconType = TrailElement.ICON
            )
            regularSavings.titleText =
                String.format(
                    getString(R.string.payments_transaction_fr_choice_regular_option),
                    account.type.name
                )
            regularSavings.subtitleText = CurrencyFormatter.INSTANCE.formatPrice(account.regularBalance)
            regularSavings.setSubtitleTextColor(ShellTextView.TextViewColor.GREEN)
            // This placeholder lasts only briefly, because the showBalance call at the end resets
            // the trailing icons of both rows.
            regularSavings.trailIconResId = R.drawable.ic_placeholder
            regularSavings.setOnClickListener {
                showBalance(account, USPaymentsFRSavingsBalance.REGULAR)
            }

            // A null previous choice defaults to FULL_BALANCE.
            if (savingsBalance != null) {
                showBalance(account, savingsBalance)
            } else {
                showBalance(account, USPaymentsFRSavingsBalance.FULL_BALANCE)
            }
        }
    }

    override fun showSavingsBalance(analyticsReward: USPaymentsFRSavingsBalance) {
        // Any value other than FULL_BALANCE is reported as regular savings.
        analytics.trackEvent("shellapp_savings_select", mapOf("shellapp_savings_type" to if (analyticsReward == USPaymentsFRSavingsBalance.FULL_BALANCE) "Full FR balance" else "Regular FR savings"))
    }
}
