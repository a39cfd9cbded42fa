/*
 * Shows a list of car wash options, lets the user pick one and hands the choice back to a payments
 * view. Koin injects the view model and the analytics lazily, and passes this fragment in as a
 * parameter. The view model can then call back through the CarwashSelectionView methods here to
 * fill the list, mark the selection and log analytics. The adapter is created in onViewCreated, so
 * setCarwashList and setSelectedCarwash must not run before that point, or the lateinit field
 * throws. The continue and cancel buttons act through the view model's paymentsView and
 * carwashView rather than on this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CarwashSelectionFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectCarwashBinding = FragmentSelectCarwashBindingInflater
) : BaseFragment<FragmentSelectCarwashBinding>(), CarwashSelectionView {

    /**
     * Resolved only when value is first read, and parametersOf(this) gives the view model this
     * fragment as its view.
     */
    val viewModelLazy = inject<CarwashSelectionViewModel> { parametersOf(this) }
    val analyticsLazy = inject<USPaymentsAnalytics> { parametersOf(this) }

    override val viewModel get() = viewModelLazy.value

    override fun trackTileClick() {
        analyticsLazy.value.trackState(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Payments_Car_Wash",
                "shellapp_tile_cta" to "No"
            )
        )
    }

    /**
     * Replaces the whole list and redraws every row, but selectedPosition is left as it was, so
     * call setSelectedCarwash afterwards to keep the highlight in step.
     */
    override fun setCarwashList(list: List<USPaymentsCarWashViewModel>) {
        with(selectCarwashAdapter) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun trackCarwashScreen() {
        analyticsLazy.value.trackState("Payments_Car_Wash", mapOf())
    }

    override fun setSelectedCarwash(carwash: USPaymentsCarWashViewModel?) {
        with(selectCarwashAdapter) {
            // indexOf returns -1 when carwash is null or not in the current items, for example
            // after the list was replaced without it.
            selectedPosition = items.indexOf(carwash)
            notifyDataSetChanged()
        }
    }

    override fun trackCarwashSelected(carwashName: String) {
        analyticsLazy.value.trackEvent(
            "shellapp_carwash_select",
            mapOf(
                "shellapp_carwash_type" to carwashName,
                "shellapp_payments_setarea" to "confirmation"
            )
        )
    }

    lateinit var selectCarwashAdapter: CarwashAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row taps go straight to the view model through a bound function reference, so the view
        // model's selection logic decides what setSelectedCarwash is called with.
        selectCarwashAdapter = CarwashAdapter(viewModelLazy.value::onCarwashSelected)
        with(binding) {
            carwashMethodsRecycler.adapter = selectCarwashAdapter
            selectCarwashContinueButton.setSingleClickListener {
                with(viewModelLazy.value) {
                    val selectedCarwash = selectedCarwash
                    paymentsView.showTransaction(selectedCarwash)
                    paymentsView.setReceiptRequired(false)
                    // A null selection is logged with an empty product code instead of failing.
                    carwashView.trackCarwashSelected(this.selectedCarwash?.productCode ?: "")
                }
            }
            selectCarwashCancelButton.setSingleClickListener {
                viewModelLazy.value.run {
                    // Cancel passes null where continue passes the selected car wash, and both
                    // clear the receipt flag.
                    paymentsView.showTransaction(null)
                    paymentsView.setReceiptRequired(false)
                    carwashView.trackTileClick()
                }
            }
            selectCarwashMethodTopBar.setNavigationClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        activity?.onBackPressed()
    }
}
