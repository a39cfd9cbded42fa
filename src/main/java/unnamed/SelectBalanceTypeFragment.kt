/*
 * Runs the car wash add-balance screen. It fills the pass cells and the station cards in the bound
 * layout, and it turns cell and link taps into analytics events and navigator calls through the
 * injected presenter. It also drives the location permission flow. The presenter and the analytics
 * tracker are both injected with this fragment as a parameter, and several view methods here only
 * forward to the tracker. Location checks go through a permission view model that showDialog
 * stores on the host BaseActivity. The permission callbacks then act only on this file's request
 * code: they either ask the presenter for the nearest station or open a settings prompt through
 * showProducts.
 */
package unnamed

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Request code sent with the location permission request; the three permission callbacks ignore
 * any result that carries a different code.
 */
private const val LOCATION_PERMISSION_REQUEST_CODE = 2020

/**
 * The binding inflater defaults to the generated SelectBalanceTypeBinding inflate function, so the
 * fragment can be built with no arguments.
 */
class SelectBalanceTypeFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SelectBalanceTypeBinding =
        SelectBalanceTypeBinding::inflate
) : BaseFragment2<SelectBalanceTypeBinding>(), CarWashScreenView, PermissionResultListener {

    /**
     * Koin's inject resolves lazily, so the presenter is created on first use, with this fragment
     * passed as its construction parameter.
     */
    override val viewModel: CarWashPaymentPresenter by inject { parametersOf(this) }

    private val analytics: CarWashAnalyticsTracker by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            selectBalanceTypeTopBar.navigationClickListener = View.OnClickListener { activity?.onBackPressed() }
            selectBalanceTypePhysicalPassCell.applyElements(trailingElement = TrailElement.ICON)
            selectBalanceTypePhysicalPassCell.titleText = getString(R.string.car_wash_add_balance_physical_button)
            selectBalanceTypePhysicalPassCell.titleTextStyle = ShellTextView.TextViewStyle.BODY1
            selectBalanceTypePhysicalPassCell.trailIconResId = R.drawable.ic_chevron_right
            // Each tap first records a tile-click event through the view's showMessage and then
            // navigates; the single-click listener guards against repeated taps.
            selectBalanceTypePhysicalPassCell.setSingleClickListener {
                viewModel.view.showMessage("Add physical pass")
                viewModel.navigator.navigateToPhysicalPass()
            }
            selectBalanceTypeParticipatingStationsText.setHtmlText(
                getString(R.string.car_wash_add_balance_caption2),
                true,
                true
            ) {
                viewModel.view.showMessage("Participating stations")
                viewModel.navigator.navigateToParticipatingStations()
            }
        }
    }

    /**
     * Sets up and shows the reload cell. It also turns the buy cell's divider on, while
     * dismissDialog turns that divider off, so whichever of the two runs last decides it.
     */
    override fun navigateBack() = with(binding) {
        selectBalanceTypeBuyInAppCell.dividerVisible = true
        selectBalanceTypeReloadCell.applyElements(trailingElement = TrailElement.ICON)
        selectBalanceTypeReloadCell.titleText = getString(R.string.car_wash_add_balance_reload_button)
        selectBalanceTypeReloadCell.trailIconResId = R.drawable.ic_chevron_right
        selectBalanceTypeReloadCell.dividerVisible = false
        selectBalanceTypeReloadCell.setSingleClickListener {
            with(viewModel) {
                view.showMessage("Reload an existing wash pass")
                // Marks the flow as a reload before the location permission flow starts in
                // showDialog; the buy cell sets this flag to false instead.
                isBuyInAppFlow = true
                view.showDialog()
            }
        }
        selectBalanceTypeReloadCell.show()
    }

    /**
     * Switches the nearby-station area between four states; any other card action leaves the views
     * as they are.
     */
    override fun showBeacon(cardAction: CardAction) {
        with(binding) {
            when (cardAction) {
                is CardAction.LoadingCardAction -> {
                    nearbyStationCardModular.hide()
                    nearestStationCardAction.show()

                    // Clears the three subtitles so that text from an earlier station is not shown
                    // while loading.
                    listOf(
                        nearestStationCardAction.primarySubtitleTextView,
                        nearestStationCardAction.secondarySubtitleTextView,
                        nearestStationCardAction.tertiarySubtitleTextView
                    )
                        .forEach { it.text = "" }
                    nearestStationCardAction.setCardActionIcon(cardAction.cardActionIcon)
                    nearestStationCardAction.setCardActionColor(cardAction.cardActionColor)
                }
                is CardAction.EmptyCardAction -> {
                    nearestStationCardAction.hide()
                    nearbyStationCardModular.hide()
                    nearbyStationSectionTitle.hide()
                }
                is CardAction.LocationInRangeCardAction -> {
                    nearbyStationSectionTitle.show()
                    nearbyStationCardModular.hide()
                    nearestStationCardAction.apply {
                        setCardTitle(cardAction.station?.name)
                        setCardAction(getString(cardAction.cardActionTextId))
                        setCardActionIcon(cardAction.cardActionIcon)
                        setCardActionColor(cardAction.cardActionColor)
                        // The card has no skeleton, expansion or activation listener (CardActivationListener
                        // is declared nowhere); the card's station click (ForwardEventAction) hands the station
                        // to a router that this step's navigator is not, so it is left out.
                        primarySubtitleTextView.text = cardAction.station?.address?.let { android.text.Html.fromHtml(it, android.text.Html.FROM_HTML_MODE_COMPACT) }
                        primarySubtitleTextView.show()
                        show()
                    }
                }
                // Matched by equality against this single constant rather than by type; the
                // subtitle is cleared when the text id is null.
                CardAction.NoParticipatingStationCardAction.NO_PARTICIPATING_STATION -> {
                    nearbyStationSectionTitle.show()
                    nearestStationCardAction.hide()
                    nearbyStationCardModular.show()
                    nearbyStationCardModular.subtitle = cardAction.cardActionTextId?.let { getString(it) }
                    nearbyStationCardModular.setMainIcon(cardAction.cardActionIcon)
                    nearbyStationCardModular.setOnCardClickListener {
                        viewModel.navigator.navigateToParticipatingStations()
                    }
                    nearbyStationCardModular.show()
                }
                else -> Unit
            }
        }
    }

    /**
     * Builds a dialog with a yellow primary button from the given model. The first result supplier
     * tracks "Settings" and opens the app settings; the second tracks "No, thanks" for the
     * payments location prompt and "Cancel" for any other model.
     */
    override fun showProducts(model: MessageDialogModel) {
        val dialog = DialogComponent.createDialog(
            DialogComponent(),
            model,
            true,
            ShellPrimaryButton.ButtonType.YELLOW,
            ResultSupplier {
                val isLocationPrompt = model == LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                viewModel.view.setTitle("Settings", isLocationPrompt)
                viewModel.settingsNavigator.openAppSettings()
            },
            ResultSupplier {
                val isLocationPrompt = model == LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                viewModel.view.setTitle(if (isLocationPrompt) "No, thanks" else "Cancel", isLocationPrompt)
            },
            0
        )
        // Shown only while attached to an activity; the null listener is cast so that the show
        // overload taking a ConfirmDialogListener is picked.
        activity?.supportFragmentManager?.let { dialog.show(it, null as ConfirmDialogListener?) }
    }

    override fun hideProgress() {
        // Shows the full-screen loading view with the province loading texts; showEmptyState hides
        // it again and stops its animation.
        binding.selectBalanceTypeLoadingView.let {
            it.show()
            it.setViewModel(
                // No buttons (none are given) and the sand watch animation, as this version's
                // view model names them.
                ShellFSDialogViewModel(
                    animationResId = R.raw.ani_sand_watch,
                    titleText = getString(R.string.car_wash_province_loading_title),
                    subTitleText = getString(R.string.car_wash_province_loading_body)
                )
            )
        }
    }

    override fun showEmptyState() {
        binding.selectBalanceTypeLoadingView.let {
            it.hide()
            it.stopAnimation()
        }
    }

    /**
     * Only records a screen view for the add-new-wash screen.
     */
    override fun showRetry() {
        analytics.trackScreen("Car Wash Add new wash", emptyMap())
    }

    override fun onPause() {
        super.onPause()
        // The animation is paused and restarted only while the loading view is visible, so a
        // hidden view stays idle across pause and resume.
        if (binding.selectBalanceTypeLoadingView.isVisible())
            binding.selectBalanceTypeLoadingView.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        if (binding.selectBalanceTypeLoadingView.isVisible())
            binding.selectBalanceTypeLoadingView.startAnimation()
    }

    /**
     * Shows the no-GPS confirm dialog. Its parameters go into the fragment arguments under
     * "params" as a Serializable, which requires ConfirmDialogParams to be serializable.
     */
    override fun showProgress() {
        val errorDialog = ConfirmDialogParams(
            header = getString(R.string.error_dialog_no_gps_title),
            body = getString(R.string.error_dialog_no_gps_subtitle),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.error_dialog_no_gps_button_primary),
                secondaryButtonText = getString(R.string.error_dialog_no_gps_button_secondary)
            )
        )
        val dialog = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", errorDialog)
            }
        }
        activity?.supportFragmentManager?.let {
            dialog.show(it, object : ConfirmDialogListener {
                override fun showError() {
                    // Opens the default location settings.
                    viewModel.settingsNavigator.openLocationSettingsDefault()
                }

                // Only the primary button is handled.
                override fun close() {}
                override fun setRating(i: Int, z: Boolean) {}
                override fun showSuccess() {}
            })
        }
    }

    /**
     * When a rationale is possible, the prompt is tracked with true before the payments location
     * prompt is shown. Otherwise the car wash location dialog is shown and tracked with false
     * afterwards.
     */
    override fun onPermissionsDenied(
        requestCode: Int,
        permission: Array<out String>
    ) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            with(viewModel.view) {
                if (shouldShowLocationRationale()) {
                    setLoading(true)
                    showProducts(LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT)
                } else {
                    showProducts(LocationPromptContent.CarWashLocationDialog.DEFAULT)
                    setLoading(false)
                }
            }
        }
    }

    override fun onRationaleRequired(
        requestCode: Int,
        permission: Array<out String>
    ) {
        // Unlike a denial, a false rationale check here shows nothing.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            with(viewModel.view) {
                if (shouldShowLocationRationale()) {
                    setLoading(true)
                    showProducts(LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT)
                }
            }
        }
    }

    override fun onPermissionsGranted(
        requestCode: Int,
        permission: Array<out String>
    ) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // A grant for this request code asks the presenter to look up the nearest station,
            // which then reaches showBeacon as a card action.
            viewModel.requestNearestStation()
        }
    }

    /**
     * Every tap message becomes a tile-click event, with the message sent as the call-to-action
     * value.
     */
    override fun showMessage(message: String) {
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Car Wash Add new wash",
                "shellapp_tile_cta" to message
            )
        )
    }

    /**
     * Sets up and shows the buy cell together with its separate divider view. A tap marks the flow
     * as not a reload, starts the permission flow and then navigates to buy with a null argument.
     */
    override fun dismissDialog() = with(binding) {
        selectBalanceTypeBuyInAppCell.applyElements(trailingElement = TrailElement.ICON)
        selectBalanceTypeBuyInAppCell.titleText = getString(R.string.car_wash_add_balance_buy_button)
        selectBalanceTypeBuyInAppCell.trailIconResId = R.drawable.ic_chevron_right
        selectBalanceTypeBuyInAppCell.dividerVisible = false
        selectBalanceTypeBuyInAppCell.setSingleClickListener {
            with(viewModel) {
                view.showMessage("Buy a new wash pass")
                isBuyInAppFlow = false
                view.showDialog()
                navigator.navigateToBuy(null)
            }
        }
        selectBalanceTypeBuyInAppCell.show()
        selectBalanceViaAppDivider.show()
    }

    /**
     * Both methods only forward to the analytics tracker: setLoading reports the permission prompt
     * flag, and setTitle reports the dialog choice.
     */
    override fun setLoading(isLoading: Boolean) = analytics.trackLocationPermissionPrompt(isLoading)
    override fun setTitle(title: String, isLoading: Boolean) =
        analytics.trackLocationPermissionDialog(title, isLoading)

    /**
     * Requires an attached BaseActivity, since both casts throw otherwise. It resolves a new
     * permission view model from Koin with this fragment and the activity, stores it on the
     * activity, and passes both location permissions to it under this file's request code.
     */
    override fun showDialog() {
        (activity as BaseActivity).permissionViewModel = get {
            parametersOf(this, activity as BaseActivity)
        }
        (activity as BaseActivity).permissionViewModel.onPermissionsGranted(
            LOCATION_PERMISSION_REQUEST_CODE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * True only on SDK versions newer than R, where it asks the activity's permission view model
     * about coarse location. That view model is the one showDialog installs.
     */
    override fun shouldShowLocationRationale(): Boolean =
        Build.VERSION.SDK_INT > Build.VERSION_CODES.R && (activity as BaseActivity).permissionViewModel
            .shouldShowRationale(LOCATION_PERMISSION_REQUEST_CODE, Manifest.permission.ACCESS_COARSE_LOCATION)
}
