/*
 * Drives the beacon-based car wash start screen. The presenter, created through Koin with this
 * fragment as its parameter, decides the state and calls the show...State methods, which set the
 * card's title, subtitle and animation and enable or disable the product list. Taps on products,
 * the manual code button and the enabled button go back to the presenter, while the track methods
 * pass analytics to the injected tracker. The products adapter is built in onCreate and attached
 * in onViewCreated, so every method that touches it needs onCreate to have run first. Dialogs are
 * shown through the activity's fragment manager, with listeners that report back to the presenter.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The inflater is a constructor parameter with a default, so another TriFunction can be supplied;
 * by default the binding comes from CarWashBindingInflater.
 */
class CarWashBeaconFragment(
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup, Boolean, FragmentBeaconStarCarWashBinding> = CarWashBindingInflater
) : BaseFragment<FragmentBeaconStarCarWashBinding>(), BeaconStartCarWashViewTranslatorRef, PermissionResultListener {

    /**
     * Koin resolves this lazily on first access and passes this fragment as the definition
     * parameter.
     */
    override val presenter: BeaconStartCarWashPresenter by inject { parametersOf(this@CarWashBeaconFragment) }
    /**
     * Resolved lazily in the same way as the presenter, with this fragment as its parameter.
     */
    val tracker: CarWashAnalyticsTracker by inject { parametersOf(this@CarWashBeaconFragment) }
    /**
     * Assigned in onCreate; any show...State or updateAllowedProducts call made before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var allowedProductsAdapter: AllowedProductsAdapter


    /**
     * Plays the looping in-animation and keeps products enabled, so a program can still be picked
     * while the beacon is not close.
     */
    override fun showBeaconNotCloseState() {
        with(binding.card) {
            title = getString(R.string.car_wash_beacon_not_close_title)
            subtitle = getString(R.string.car_wash_beacon_not_close_body)
            mainAnimation.show()
            mainAnimation.loop = true
            mainAnimation.setAnimation(R.raw.car_wash_icon_in)
            mainAnimation.playAnimation()
            // Clearing mainImage drops the placeholder that showLoadingState sets through
            // mainImageResource, leaving only the animation.
            mainImage = null
            showContent()
        }
        allowedProductsAdapter.setEnabled(true)
    }

    override fun showBeaconBusyTitleState() {
        with(binding.card) {
            title = getString(R.string.car_wash_beacon_busy_title)
            subtitle = getString(R.string.car_wash_beacon_busy_title)
            mainAnimation.show()
            mainAnimation.loop = true
            mainAnimation.setAnimation(R.raw.car_wash_icon_next)
            mainAnimation.playAnimation()
            mainImage = null
            showContent()
        }
        allowedProductsAdapter.setEnabled(true)
    }

    /**
     * Hides the card content and disables product taps until the presenter reports a beacon state.
     */
    override fun showLoadingState() {
        with(binding.card) {
            title = getString(R.string.car_wash_start_beacon_loading_title)
            subtitle = getString(R.string.car_wash_start_beacon_unknown_body)
            hideContent()
            // drawable resource id of the loading image
            mainImageResource = R.drawable.image_loading_placeholder
        }
        allowedProductsAdapter.setEnabled(false)
    }

    override fun updateAllowedProducts(
        items: List<BeaconCarWashAllowedProductViewModel>,
        selected: BeaconCarWashAllowedProductViewModel?
    ) {
        // The selection is set before the list is refilled, so the full rebind triggered by
        // notifyDataSetChanged already sees it.
        allowedProductsAdapter.selectedProduct = selected
        val products = allowedProductsAdapter.products
        // The adapter's own list is cleared and refilled in place rather than replaced with a new
        // list.
        products.clear()
        products.addAll(items)
        allowedProductsAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated, so the same adapter is reused if the view is
        // recreated; the function reference sends taps to onAllowedProductSelected.
        allowedProductsAdapter = AllowedProductsAdapter(requireContext(), ::onAllowedProductSelected)
    }

    private fun onAllowedProductSelected(product: BeaconCarWashAllowedProductViewModel) {
        presenter.onProgramBeaconTilePressed(product)
    }

    override fun trackTileClick(clickArea: String, cta: String) {
        // Every tile click is logged under one event name, with the click area and the call to
        // action as attributes.
        tracker.trackEvent("shellapp_tile_click", mapOf(
            "shellapp_tile_clickarea" to clickArea,
            "shellapp_tile_cta" to cta
        ))
    }

    override fun trackManualCodeTile() {
        // Reuses trackTileClick with a fixed click area and call to action.
        trackTileClick("Welcome to Brightway Car Wash", "Generate manual code")
    }

    override fun trackProgramBeaconTile(category: String) {
        // Same event as trackTileClick, with an extra category attribute and a fixed area and call
        // to action.
        tracker.trackEvent("shellapp_tile_click", mapOf(
            "shellapp_tile_clickarea" to "Car Wash Pick Program Beacon",
            "shellapp_tile_cta" to "Start Car Wash (enabled)",
            "shellapp_tile_category" to category
        ))
    }

    override fun trackReplacementDialogOpened() {
        tracker.trackScreen("Car Wash Replacement Code Dialog", emptyMap())
    }

    override fun trackReplacementCodeTile(cta: String) {
        trackTileClick("Car Wash Replacement Code Dialog", cta)
    }

    override fun trackProgramBeaconOpened() {
        tracker.trackScreen("Car Wash Pick Program Beacon", emptyMap())
    }

    override fun trackEvent(eventName: String) {
        // Despite its name, this records a screen view with no extra attributes.
        tracker.trackScreen(eventName, emptyMap())
    }

    override fun trackCarWashStart(beaconStateName: String, siteId: String, responseBody: String) {
        // washState is always sent as "true" here, and beaconRange is lowercased, so a state name
        // of NEAR is sent as near.
        tracker.analytics.trackInteraction("BeaconCarWashEvent", "CarwashStartWash", mapOf(
            "siteId" to siteId,
            "beaconRange" to beaconStateName.lowercase(),
            "washState" to true.toString(),
            "responseBody" to responseBody
        ))
    }

    override fun trackBeaconState(beaconStateName: String, siteId: String, enabled: Boolean) {
        // Unlike trackCarWashStart, washState follows enabled, so false is sent as "false".
        tracker.analytics.trackInteraction("BeaconCarWashEvent", "CarwashBeaconState", mapOf(
            "siteId" to siteId,
            "beaconRange" to beaconStateName.lowercase(),
            "washState" to enabled.toString()
        ))
    }

    override fun onRationaleRequired(requestCode: Int, permission: Array<out String>) {
    }

    override fun onPermissionsGranted(requestCode: Int, permission: Array<out String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, permission: Array<out String>) {
    }

    override fun checkPermissions(): Boolean {
        (activity as BaseActivity).permissionViewModel = get {
            parametersOf(this@CarWashBeaconFragment, activity as BaseActivity)
        }
        // On API S and above, this returns false whenever shouldShowRationale reports false for
        // the Bluetooth permissions; below S it always returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            !(activity as BaseActivity).permissionViewModel.shouldShowRationale(
                // permission request code
                2040,
                *ShellUtils.bluetoothPermissions
            )
        ) {
            return false
        }
        return true
    }

    override fun setProgressVisible(visible: Boolean) {
        // The loading indicator lives on the enabled button, not on the card.
        if (visible) {
            binding.enabledButton.showLoading()
        } else {
            binding.enabledButton.hideLoading()
        }
    }

    /**
     * Same as showBeaconBusyTitleState except that the subtitle uses the busy body string.
     */
    override fun showBeaconBusyBodyState() {
        with(binding.card) {
            title = getString(R.string.car_wash_beacon_busy_title)
            subtitle = getString(R.string.car_wash_beacon_busy_body)
            mainAnimation.show()
            mainAnimation.loop = true
            mainAnimation.setAnimation(R.raw.car_wash_icon_next)
            mainAnimation.playAnimation()
            mainImage = null
            showContent()
        }
        allowedProductsAdapter.setEnabled(true)
    }

    /**
     * Out of range is the only animated state that disables product taps.
     */
    override fun showOutOfRangeState() {
        with(binding.card) {
            title = getString(R.string.car_wash_beacon_out_range_title)
            subtitle = getString(R.string.car_wash_beacon_out_range_body)
            mainAnimation.show()
            mainAnimation.loop = true
            mainAnimation.setAnimation(R.raw.car_wash_icon_out)
            mainAnimation.playAnimation()
            mainImage = null
            showContent()
        }
        allowedProductsAdapter.setEnabled(false)
    }

    override fun showReplacementDialog() {
        // The dialog reads its content from a Serializable stored under the "params" key of its
        // arguments bundle.
        val params = ShellDialogViewModel(
            header = getString(R.string.car_wash_replacement_dialog_title),
            body = getString(R.string.car_wash_replacement_dialog_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.car_wash_replacement_dialog_ok_button),
                secondaryButtonText = getString(R.string.car_wash_replacement_dialog_request_button)
            )
        )
        val dialog = ShellDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("params", params)
        dialog.arguments = bundle
        // If the fragment has no activity, the dialog is simply not shown.
        activity?.supportFragmentManager?.let {
            // RatingDialogListener receives this fragment, so the dialog's callbacks can reach it.
            dialog.show(it, RatingDialogListener(this@CarWashBeaconFragment))
        }
    }

    override fun showPopUp(dialogContent: CarWashDialogContent) {
        // Text comes from the string resource ids carried by dialogContent, so each pop-up kind
        // only has to supply four ids.
        val params = ShellDialogViewModel(
            header = getString(dialogContent.titleRes),
            body = getString(dialogContent.bodyRes),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(dialogContent.buttonRes),
                secondaryButtonText = getString(dialogContent.requestButtonRes)
            )
        )
        val dialog = ShellDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("params", params)
        dialog.arguments = bundle
        activity?.supportFragmentManager?.let {
            dialog.show(it, object : ShellDialogListener {
                override fun showSuccess() {
                }

                override fun close() {
                    // The listener's close callback goes to the presenter's request handler,
                    // together with the content that was shown.
                    presenter.onPopUpRequestClicked(dialogContent)
                }

                override fun setRating(rating: Int, fromUser: Boolean) {
                }

                override fun showError() {
                    // The listener's showError callback goes to the presenter's OK handler;
                    // showSuccess and setRating do nothing here.
                    presenter.onPopUpOkClicked(dialogContent)
                }
            })
        }
    }

    /**
     * Plays the go animation and enables products once the beacon reports ready.
     */
    override fun showReadyState() {
        with(binding.card) {
            title = getString(R.string.car_wash_beacon_ready_title)
            subtitle = getString(R.string.car_wash_beacon_ready_body)
            mainAnimation.show()
            mainAnimation.loop = true
            mainAnimation.setAnimation(R.raw.car_wash_icon_go)
            mainAnimation.playAnimation()
            mainImage = null
            showContent()
        }
        allowedProductsAdapter.setEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            recycler.adapter = allowedProductsAdapter
            // With no item animator, the full refresh in updateAllowedProducts redraws rows
            // without change animations.
            recycler.itemAnimator = null
            // The back arrow delegates to the activity's back handling instead of popping a
            // fragment directly.
            topBar.setNavigationClickListener { requireActivity().onBackPressed() }
            generateManualCodeButton.setSingleClickListener {
                presenter.onGenerateManualCodePressed()
            }
            enabledButton.setSingleClickListener {
                presenter.onEnabledButtonPressed()
            }
        }
    }
}
