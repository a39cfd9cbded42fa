package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment class that will show the progress while the authorize payment process is running
 *
 * @property bindingInflater The inflater of the binding view.
 */
class CarWashAuthorizationFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoadingViewHolder =
        LoadingViewHolder::inflate
) : BaseFragment<LoadingViewHolder>(), Dismissable {
    /**
     * The fragment itself is passed as a parameter to the presenter it is built with.
     */
    override val presenter by inject<UsPaymentCoordinator> { parametersOf(this) }

    private val tracker by inject<CarWashAnalyticsTracker> { parametersOf(this) }

    override fun onStart() {
        super.onStart()
        // The loading animation plays only between start and stop, and the two calls stay paired.
        binding.secondaryLoadingView.binding.shellFullScreenLoadingLottieAnimation.playAnimation()
    }

    override fun onStop() {
        super.onStop()
        binding.secondaryLoadingView.binding.shellFullScreenLoadingLottieAnimation.cancelAnimation()
    }

    /**
     * Tracks the authorizing page.
     */
    override fun dismiss() {
        // Dismissing does not close anything here; it only records the authorizing page view with
        // no extra properties.
        tracker.trackPage("Car Wash Buy Confirmation Authorizing", emptyMap())
    }
}
