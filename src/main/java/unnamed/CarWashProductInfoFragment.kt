package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment displaying the car wash types (Soft Cloth, Touchless).
 */
internal class CarWashProductInfoFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBeaconStarCarWashProductInfoBinding = FragmentBeaconStarCarWashProductInfoBinding::inflate
) : BaseFragment<FragmentBeaconStarCarWashProductInfoBinding>(), TrackedScreen {

    /**
     * ViewModel of this screen.
     */
    private val carWashViewModel: DeferredLoadTask by inject { parametersOf(this) }

    /**
     * ViewModel used for handling analytics-related logic.
     */
    private val analyticsViewModel: CarWashAnalyticsTracker by inject { parametersOf(this) }

    /**
     * Tracks the tile click event of this screen.
     */
    override fun trackScreenEvent() {
        // Sent when the user leaves through the top bar; the click area matches the screen name
        // "Car Wash types" used in trackScreenView.
        analyticsViewModel.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Car Wash types",
                "shellapp_tile_cta" to "Back",
            )
        )
    }

    /**
     * Called immediately after the view is created.
     * Sets up UI components and interactions for displaying the car wash product information.
     *
     * @param view The root view.
     * @param savedInstanceState Previously saved state, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class must run first so that binding is available before the views are set up.
        super.onViewCreated(view, savedInstanceState)

        // Goes back up the navigation stack instead of opening a new destination, so this screen
        // is only ever left, never stacked again.
        binding.beaconStartCarWashProductInfoTopBar.setNavigationClickListener { requireActivity().onBackPressed() }
        // Both cells share the same BODY2 title style; only the string resource differs between
        // them.
        binding.beaconStartCarWashProductInfoTouchless.apply {
            setTitleText(getString(R.string.car_wash_type_touchless_cell))
            title.textStyle = ShellTextView.TextViewStyle.BODY2
        }

        binding.beaconStartCarWashProductInfoSoftCloth.apply {
            setTitleText(getString(R.string.car_wash_type_cloth_cell))
            title.textStyle = ShellTextView.TextViewStyle.BODY2
        }
    }

    /**
     * Tracks analytics screen views for this fragment.
     */
    override fun trackScreenView() {
        // The screen view carries no extra parameters, unlike the tile click event.
        analyticsViewModel.trackScreen("Car Wash types", emptyMap())
    }

    /**
     * Returns the associated ViewModel for this fragment.
     *
     * @return The [DeferredLoadTask] of this screen.
     */
    override val viewModel: DeferredLoadTask get() {
        return carWashViewModel
    }
}
