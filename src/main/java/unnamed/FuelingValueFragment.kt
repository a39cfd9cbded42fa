/*
 * Screen for choosing a maximum fueling amount: a one-column grid of preset amounts plus a fill-up
 * chip, with most PaymentScreenView callbacks forwarding to analytics. showItems must run before
 * onViewCreated, because the adapter is built there from the stored list and selection, and
 * paymentsValues is lateinit. Tapping an amount enables the chip and reports that amount. Choosing
 * fill-up clears the grid highlight and reports 0, and selectPosition follows the same convention
 * when the selection comes from outside.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.telnono.b2c.designsystem.chip.ShellChip
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.presentation.analytics.SettingsAnalytics
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class FuelingValueFragment(override val bindingInflater: TriFunction<LayoutInflater, ViewGroup, Boolean, FragmentUspaymentsFuellingValueBinding> = TriFunction(FragmentUspaymentsFuellingValueBinding::inflate)) : BaseFragment<FragmentUspaymentsFuellingValueBinding>(), PaymentScreenView {

    /**
     * Koin resolves each of these lazily on first access and passes this fragment to the
     * definition as its parameter.
     */
    override val viewModel: USPaymentsViewModel by inject { parametersOf(this) }
    private val paymentsAnalytics: USPaymentsAnalytics by inject { parametersOf(this) }
    private val settingsAnalytics: SettingsAnalytics by inject { parametersOf(this) }
    private lateinit var paymentsValues: List<Int>
    private lateinit var fuelingValueAdapter: FuelingValueAdapter
    private var selectedValue: Int = 0

    /**
     * Reads the Int stored under "data" in the arguments, using the type-checked getSerializable
     * from API 33 and a safe cast before that. Returns null when there are no arguments or no Int
     * under that key.
     */
    override fun getCurrentPosition(): Int? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("data", Int::class.javaObjectType)
            } else {
                it.getSerializable("data") as? Int
            }
        }
    }

    override fun showMessage(valueSelected: String) {
        paymentsAnalytics.trackPaymentValueSelected(valueSelected)
    }

    override fun showTitle(value: String) {
        settingsAnalytics.trackEvent(
            "shellapp_menu_click", mapOf(
                "shellapp_tile_clickarea" to "Fueling value",
                "shellapp_tile_cta" to value
            )
        )
    }

    override fun showLoading() {
        paymentsAnalytics.trackScreenEvent("Payments_Set_Fueling_Value", emptyMap())
    }

    override fun showItems(selected: Int, values: List<Int>) {
        // These are only stored here; the adapter reads them once in onViewCreated, so a later
        // call does not change the grid.
        paymentsValues = values
        selectedValue = selected
    }

    override fun hideLoading() {
        binding.run {
            fillUpLayout.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(maxFuelingValueTitle) {
                text = getString(R.string.payments_transaction_fuel_value_title)
                textStyle = ShellTextView.TextViewStyle.HEADING5
                setTextColor(ShellTextView.TextViewColor.RED)
            }
            with(maxFuelingValueSubtitle) {
                text = getString(R.string.payments_transaction_fuel_value_body)
                textStyle = ShellTextView.TextViewStyle.SUBTITLE1
                setTextColor(ShellTextView.TextViewColor.DARK_GREY)
            }
            backButton.navigationIcon = ShellTopBar.NavigationOption.BACK
            backButton.setNavigationClickListener {
                viewModel.close()
            }

            // The tap callback moves the chip from selected to ENABLE and reports the tapped
            // amount.
            fuelingValueAdapter = FuelingValueAdapter(paymentsValues, selectedValue, ::formatPriceWithCurrency) { limit ->
                binding.fillUpButton.state = ShellChip.State.ENABLE
                viewModel.selectPaymentValue(limit)
            }
            fuelingValueRecycler.run {
                // A span count of 1 lays the amounts out in a single column.
                layoutManager = GridLayoutManager(requireContext(), 1)
                adapter = fuelingValueAdapter
            }
            fillUpButton.setChipClickListener(object : ShellChip.ChipClickListener {
                override fun onChipClicked(state: ShellChip.State) {
                    // The branch depends on the chip's current state, not the argument. When the
                    // chip is already selected, the grid highlight is cleared and 0 is reported;
                    // otherwise the chip is only marked selected.
                    if (binding.fillUpButton.state == ShellChip.State.SELECTED) {
                        fuelingValueAdapter.apply {
                            // indexOf(-1) gives -1 unless -1 is in the list, so no amount is
                            // highlighted.
                            selectedIndex = values.indexOf(-1)
                            refresh()
                        }
                        binding.fillUpButton.state = ShellChip.State.SELECTED
                        viewModel.selectPaymentValue(0)
                    } else {
                        binding.fillUpButton.state = ShellChip.State.SELECTED
                    }
                }
            })
        }
    }

    override fun selectPosition(position: Int) {
        if (position != 0) {
            fuelingValueAdapter.apply {
                // position is an amount, not an index: with values [20, 50, 75], 50 gives index 1,
                // and an amount that is not in the list gives -1.
                selectedIndex = values.indexOf(position)
                refresh()
            }
        } else {
            fuelingValueAdapter.apply {
                selectedIndex = values.indexOf(-1)
                refresh()
            }
            binding.fillUpButton.state = ShellChip.State.SELECTED
        }
    }

    /**
     * Substitutes the integer into the currency_format string resource.
     */
    private fun formatPriceWithCurrency(value: Int) = String.format(getString(R.string.currency_format), value)

    // A choice goes back as the flow's other steps do (ModeSelectionAction): the host's back, which ends it on its last step.
    override fun onBackPressed() {
        activity?.onBackPressed()
    }

}
