/*
 * Shows a car wash product details screen: five description views are filled with HTML text from
 * string resources, and the top bar's navigation button is wired to the activity's back handling.
 * Back clicks and screen views go to analytics with fixed screen and button labels. The view model
 * and analytics objects are resolved lazily from Koin, with this fragment passed as the parameter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CarWashSelectProductInfoFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBeaconCarWashSelectProductInfoBinding =
        FragmentBeaconCarWashSelectProductInfoBinding::inflate,
) : BaseFragment<FragmentBeaconCarWashSelectProductInfoBinding>(), BindingScreen {

    /**
     * inject is lazy, so nothing is resolved from Koin until the first access.
     */
    override val viewModel: CarWashProductInfoViewModel by inject { parametersOf(this) }
    private val analytics: CarWashAnalytics by inject { parametersOf(this) }

    override fun trackBackClicked() {
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Car Wash Product details",
                "shellapp_tile_cta" to "Back",
            )
        )
    }

    override fun trackScreenView() {
        analytics.trackScreen("Car Wash Product details", emptyMap())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // If the fragment is detached, activity is null and the click does nothing.
            beaconCarWashSelectProductInfoTopBar.setNavigationClickListener {
                activity?.onBackPressed()
            }

            // Connects the top bar to this scroll view's scrolling, passing null as the second
            // argument.
            beaconCarWashSelectProductInfoTopBar.attachScrollListener(beaconCarWashSelectProductInfoScrollView, null)

            // Each resource is passed through setHtmlText, so markup inside the string is applied
            // instead of shown as plain text.
            beaconCarWashSelectProductFlexPassDescription.setHtmlText(getString(R.string.car_wash_product_flex_cell))

            beaconCarWashSelectProduct30DayPassDescription.setHtmlText(getString(R.string.car_wash_product_day_cell))

            beaconCarWashSelectProductSingleBasicWashDescription.setHtmlText(getString(R.string.car_wash_product_basic_cell))

            beaconCarWashSelectProductSingleDeluxeDescription.setHtmlText(getString(R.string.car_wash_product_deluxe_cell))

            beaconCarWashSelectProductSingleUltimateDescription.setHtmlText(getString(R.string.car_wash_product_ultimate_cell))
        }
    }
}
