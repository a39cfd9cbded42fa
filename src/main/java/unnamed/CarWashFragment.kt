package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.button.ShellActionButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.domain.interactor.location.promtLocation.PromptLocationType
import com.telnono.fireblade.presentation.base.BaseActivity
import com.telnono.fireblade.presentation.databinding.FragmentCarwashBinding
import com.telnono.fireblade.presentation.home.HomeActivity
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Fragment for CarWash home
 *
 * @param bindingInflater Inflater for views
 */
public class CarWashFragment(
  private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> FragmentCarwashBinding = FragmentCarwashBinding::inflate
) : BaseFragment<FragmentCarwashBinding>(), CarWashViewTranslator, PermissionCallback {

  /**
   * The view model receives this fragment as a Koin parameter, so it can call back through the
   * CarWashViewTranslator methods below.
   */
  override val viewModel: CarWashViewModel by inject { parametersOf(this) }

  override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentCarwashBinding = bindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
        with(binding) {
            shellCardModularYourWashes.setOnCardClickListener {
                val lastResultCode = viewModel.lastResultCode
                viewModel.analytics.trackClick("Your washes")
                // A null result code counts as 0, so the passes list opens only after a positive
                // result code has been recorded.
                if ((lastResultCode ?: 0) > 0) viewModel.router.goToPassesList()
            }

            addBalanceButton.setSingleClickListener {
                viewModel.analytics.trackClick("Add new wash")
                if (viewModel.pendingDialogShown) {
                    viewModel.router.goToCheckSubscription()
                }
            }

            startCarWashButton.setOnCardClickListener {
                viewModel.analytics.trackClick("Start Car Wash")
                if (viewModel.pendingDialogShown) {
                    // 2020 is the request code that handlePermissionGrant maps to starting a car
                    // wash.
                    viewModel.view.setSelectedIndex(2020)
                }
            }

            findCarWashButton.setOnCardClickListener {
                viewModel.analytics.trackClick("Find a Car Wash")
                viewModel.router.goToLocatorList()
            }

            helpCarWashButton.setOnCardClickListener {
                viewModel.analytics.trackClick("How does it work?")
                viewModel.router.goToHelp()
            }

            historyButton.setOnCardClickListener {
                viewModel.analytics.trackClick("Car Wash History")
                if (viewModel.lastResultCode != null) {
                    viewModel.router.govUserToHistory()
                }
            }
        }
    }

    override fun setAnimationListener(value: MessageDialogModel) {
        val confirmDialog = DialogComponent().createDialog(value, cancelable = true, positive = {
            val isPaymentsPrompt = value == MessageDialogModel.PaymentsTransactionLocationPrompt
            viewModel.analytics.trackLocationDialogAction("Settings", isPaymentsPrompt)
            viewModel.router.goToSettings()
        }, negative = {
            val isPaymentsPrompt = value == MessageDialogModel.PaymentsTransactionLocationPrompt
            val action = if (isPaymentsPrompt) "No, thanks" else "Cancel"
            viewModel.analytics.trackLocationDialogAction(action, isPaymentsPrompt)
        })
        confirmDialog.show(requireActivity().supportFragmentManager, null)
    }

    override fun isSelected(): Boolean {
        // On SDK levels above R this checks only fine location, and on R and below only coarse
        // location; isEnabled uses a different set.
        val permission = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            Manifest.permission.ACCESS_FINE_LOCATION
        } else {
            Manifest.permission.ACCESS_COARSE_LOCATION
        }
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(requireActivity(), permission)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // When both flags are set, the authentication error wins and the pass message is not
            // shown.
            1456 -> {
                // A missing intent or extras counts as no error, so the branch does nothing.
                val didAuthenticationError = data?.extras?.getBoolean("BEACON_CAR_WASH_AUTHENTICATION_ERROR")
                    ?: false
                val passScanned = data?.extras?.getBoolean("BEACON_CAR_WASH_PASS_SCANNED") ?: false
                val passPurchased = data?.extras?.getBoolean("BEACON_CAR_WASH_PASS_PURCHASED") ?: false
                val view = viewModel.view
                when {
                    didAuthenticationError -> view.addItem(USBottomNavigationItem.HOME)
                    passScanned || passPurchased -> view.setTitle(CarWashResultInfo.getMessage())
                }
            }
            1457 -> {
                val passUsed = data?.extras?.getBoolean("BEACON_CAR_WASH_MARK_AS_USED_SUCCESSFULLY") ?: false
                // The message is shown only when the result is RESULT_OK and the pass was marked
                // as used; either one alone shows nothing.
                if (Activity.RESULT_OK == resultCode && passUsed) {
                    val message = CarWashResultInfo.get<ResourceProvider>()
                        .getString(R.string.car_wash_code_mark_used_success)
                    viewModel.view.setTitle(message)
                }
            }
            1460 -> {
                // A missing intent is passed on as false, so the view model always hears about the
                // outcome.
                val didNearestStationError = data?.getBooleanExtra("BEACON_CAR_WASH_NEAREST_STATION_ERROR", false)
                    ?: false
                viewModel.didNearestStationError(didNearestStationError)
            }
            11001 -> {
                // Only the presence of the key is checked, not its value, so an extra set to false
                // still shows the purchase message.
                val passPurchased = data?.extras?.containsKey("BEACON_CAR_WASH_PASS_PURCHASED") ?: false
                if (passPurchased) {
                    viewModel.view.setTitle(CarWashResultInfo.getMessage())
                }
            }
        }
    }

    override val permissionManager: PermissionManager?
        get() = (requireActivity() as? HomeActivity)?.permissionManager

    fun getLocationPermissionHelper(): PermissionViewModel {
        val baseActivity = activity as BaseActivity<*>
        // Each call builds a new PermissionViewModel bound to this fragment and stores it on the
        // host activity, replacing any earlier one; the activity must be a BaseActivity or the
        // cast throws.
        baseActivity.permissionViewModel = get<PermissionViewModel> { parametersOf(this, activity as BaseActivity<*>) }
        return (activity as BaseActivity<*>).permissionViewModel
    }

    // True when a rationale should be shown for any of the location permissions
    override fun hasBadge(): Boolean {
        return listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).any { shouldShowRequestPermissionRationale(it) }
    }

    override fun handlePermissionRequest(requestCode: Int, permission: Array<out String>) {
        when (requestCode) {
            // 2020 and 2022 share one path; a dialog appears only when a rationale is due.
            2020,
            2022 -> {
                val view = viewModel.view
                if (view.isItemVisible(requestCode)) {
                    viewModel.analytics.trackLocationPromptAction(true)
                    view.setAnimationListener(MessageDialogModel.PaymentsTransactionLocationPrompt)
                }
            }
            2021 -> {
                val promptLocationUseCase = viewModel.promptLocationUseCase
                promptLocationUseCase.params = PromptLocationParams(PromptLocationType.NEARBY_STATION_LOCATION)
                viewModel.useCaseExecutor.execute(promptLocationUseCase, null)
            }
        }
    }

    override fun handlePermissionGrant(requestCode: Int, permission: Array<out String>) {
        when (requestCode) {
            2020 -> {
                viewModel.view.showStartCarWashLoading()
                val startCarWashUseCase = viewModel.startCarWashUseCase
                // The meaning of these positional arguments is set by StartCarWashParams.
                startCarWashUseCase.params = StartCarWashParams(1, false, true, true)
                // The loading state shown above is cleared only in this completion callback.
                viewModel.useCaseExecutor.execute(startCarWashUseCase) { viewModel.view.refreshItems() }
            }
            // 2021 is the nearest-station request; 2022 continues into the start flow.
            2021 -> viewModel.requestNearestCarWash()
            2022 -> viewModel.goToStartFlow()
        }
    }

    override fun onPermissionDenied(requestCode: Int, permission: Array<out String>) {
        when (requestCode) {
            2020,
            2022 -> {
                // If a rationale is due, the payments prompt is shown; otherwise the general car
                // wash location dialog is shown. Each path tracks a different value.
                if (viewModel.view.isItemVisible(requestCode)) {
                    viewModel.analytics.trackLocationPromptAction(true)
                    viewModel.view.setAnimationListener(MessageDialogModel.PaymentsTransactionLocationPrompt)
                } else {
                    viewModel.view.setAnimationListener(MessageDialogModel.CarWashLocationDialog)
                    viewModel.analytics.trackLocationPromptAction(false)
                }
            }
            2021 -> {
                // Being refused for the nearest-station request hides the station header rather
                // than showing a dialog.
                viewModel.view.setBadge(HomeHeaderState.Hidden)
            }
        }
    }

    /**
     * Reports the isPending flag, which starts false and is only ever set back to false here by
     * clearPending.
     */
    override fun isActiveTab(): Boolean = isPending

    override fun clearPending() {
        isPending = false
    }

    /**
     * Method to set badge header for car wash
     *
     * @param state HomeHeaderState for show header
     */
    override fun setBadge(state: HomeHeaderState) {
        // Each branch shows or hides its own views, but the others keep their state, so a later
        // state must set every view it relies on.
        if (state is HomeHeaderState.Loading) {
            with(binding) {
                if (state.disableNearestStation) {
                    nearbyStationContainer.hide()
                } else {
                    nearbyStationContainer.show()
                    nearbyStationCardModular.hide()
                    nearestStationCardAction.show()
                    if (state.isLoading) {
                        nearestStationCardAction.startShimmer()
                        // While loading, the subtitles are blanked so older station text does not
                        // show under the shimmer.
                        listOf(
                            nearestStationCardAction.primarySubtitleTextView,
                            nearestStationCardAction.secondarySubtitleTextView,
                            nearestStationCardAction.tertiarySubtitleTextView
                        ).forEach { it.text = "" }
                        nearestStationCardAction.setCardActionIcon(R.drawable.ic_card_action_action_icon)
                        nearestStationCardAction.setCardActionColor(ShellActionButton.Color.DISABLE)
                    } else {
                        nearestStationCardAction.resetCard()
                    }
                }
            }
        } else if (state == HomeHeaderState.Initial) {
            with(binding) {
                bannerTwoActions.show()
                // Only the primary action turns on the nearest station; either action hides the
                // banner.
                bannerTwoActions.setPrimaryActionClickListener {
                    viewModel.enableNearestStation()
                    bannerTwoActions.hide()
                }
                bannerTwoActions.setSecondaryActionClickListener {
                    bannerTwoActions.hide()
                }
                val animation: Animation = AnimationUtils.loadAnimation(bannerTwoActions.context, R.anim.slide_down)
                // The inner component is made visible before the slide-down starts, so the
                // animation plays on visible content.
                bannerTwoActions.binding.shellBannerTwoActionsComponent.show()
                bannerTwoActions.startAnimation(animation)
            }
        } else if (state == HomeHeaderState.NoLocationShared) {
            with(binding) {
                nearbyStationContainer.show()
                nearbyStationCardModular.show()
                nearestStationCardAction.hide()
            }
        } else if (state is HomeHeaderState.LocationInRange) {
            with(binding) {
                nearbyStationContainer.show()
                nearbyStationCardModular.hide()
                with(nearestStationCardAction) {
                    nearbyStationCardModular.hide()
                    cardTitle = state.station?.title
                    cardAction = getString(R.string.station_locator_list_view_navigate_button)
                    setCardActionIcon(R.drawable.ic_card_action_action_icon)
                    setCardActionColor(ShellActionButton.Color.SHELL_DARK_BLUE)
                    setCardActionClickListener {
                        val station = state.station
                        viewModel.router.goToNavigationSelector(station?.lat, station?.lng, station?.title)
                    }
                    setClickListener(
                        listener = {
                            viewModel.goToNearestStation(state)
                        }
                    )
                    // When there is a primary subtitle, all three lines are used. Without one, the
                    // secondary text moves into the primary line and the other two lines are
                    // hidden.
                    state.station?.subtitlePrimary?.let { subtitlePrimary ->
                        cardSubtitlePrimary = subtitlePrimary
                        secondarySubtitleTextView.apply {
                            text = HtmlUtils.fromHtml(state.station?.subtitleSecondary)
                            stopShimmer()
                            show()
                        }
                        cardSubtitleTertiary = state.station?.subtitleTertiary
                    } ?: primarySubtitleTextView.apply {
                        text = state.station?.subtitleSecondary?.let { HtmlUtils.fromHtml(it) }
                        stopShimmer()
                        show()
                        secondarySubtitleTextView.hide()
                        tertiarySubtitleTextView.hide()
                    }
                    show()
                }
            }
        } else if (state == HomeHeaderState.NoLocationFound ||
            state == HomeHeaderState.NoParticipatingLocation
        ) {
            with(binding) {
                nearbyStationContainer.show()
                nearestStationCardAction.hide()
                nearbyStationCardModular.apply {
                    // Without a message resource, the subtitle is passed as null.
                    setSubtitle(state.messageRes?.let { getString(it) })
                    setMainIcon(state.iconRes)
                    show()
                }
            }
        } else if (state is HomeHeaderState.Hidden) {
            binding.bannerTwoActions.hide()
            binding.nearbyStationContainer.hide()
        }
    }

    override fun setTabListener(hasPurchased: MiniListViewState) {
        // With no items, the list is cleared and a no-washes message is shown; otherwise the
        // subtitle is removed so only the list shows.
        if ((hasPurchased.miniListViewModel.items).isEmpty()) {
            with(binding) {
                shellCardModularYourWashes.apply {
                    setSubtitle(getString(R.string.car_wash_home_no_washes_card_body))
                    setMiniListViewModel(null)
                    setHideDummySubtitle(true)
                }
            }
        } else {
            with(binding) {
                shellCardModularYourWashes.apply {
                    setMiniListViewModel(hasPurchased.miniListViewModel)
                    setSubtitle(null)
                }
            }
        }
    }

    override fun showWashesPlaceholder(state: MiniListViewState) {
        with(binding) {
            shellCardModularYourWashes.setSubtitle("-")
            shellCardModularYourWashes.setMiniListViewModel(state.miniListViewModel)
        }
    }

    override fun setSelectedIndex(requestCode: Int) {
        // Hands the request code to the permission helper along with both location permissions;
        // the result returns through handlePermissionGrant, handlePermissionRequest or
        // onPermissionDenied with the same code.
        getLocationPermissionHelper().onPermissionsGranted(
            requestCode,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun setItemSelectedListener(carWashSubscriptionViewModelCard: SubscriptionCardState) {
        with(binding) {
            with(carWashSubscriptionViewModelCard.card) {
                if (loading) {
                    checkSubscriptionButton.hideContent()
                } else {
                    checkSubscriptionButton.apply {
                        setTitle(carWashSubscriptionViewModelCard.card.mainContentTitle)
                        setSubtitle(carWashSubscriptionViewModelCard.card.mainContentSubtitle)
                        showContent()
                        setMainImageResource(carWashSubscriptionViewModelCard.card.richMediaImageResource)
                        setMainIcon(carWashSubscriptionViewModelCard.card.mainContentIcon)
                        // Each label property can be null when there is no label, and each one is
                        // passed on as null.
                        carWashSubscriptionViewModelCard.card.mainContentLabel.let {
                            checkSubscriptionButton.setMainLabelText(it?.text)
                            checkSubscriptionButton.setMainLabelBackgroundColor(it?.color)
                            checkSubscriptionButton.setMainLabelTextColor(it?.textColor)
                        }

                        if (carWashSubscriptionViewModelCard is SubscriptionCardState.NoSubscription) {
                            setOnCardClickListener {
                                this@CarWashFragment.viewModel.router.govUserToMobilePurchaseFlow()
                            }
                        } else if (carWashSubscriptionViewModelCard is SubscriptionCardState.PlaceholderSubscription ||
                            carWashSubscriptionViewModelCard is SubscriptionCardState.OnHoldSubscription ||
                            carWashSubscriptionViewModelCard is SubscriptionCardState.CancelledSubscription
                        ) {
                            setOnCardClickListener {
                                this@CarWashFragment.viewModel.router.goToCheckSubscription()
                            }
                        } else {
                            // Any other subscription state gets an empty listener, which replaces
                            // one set for an earlier state.
                            setOnCardClickListener { }
                        }
                    }
                }
            }
        }
    }

    override fun clearItems() = binding.checkSubscriptionButton.hide()

    override fun showSubscriptionButton() = binding.checkSubscriptionButton.show()

    override fun refreshItems() = binding.startCarWashButton.showContent()

    override fun showStartCarWashLoading() = binding.startCarWashButton.showLoading()

    // True when any of the location permissions is granted
    override fun isEnabled(): Boolean {
        val permissionsList = arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // The list always holds at least coarse location, so isNotEmpty is always true; the result
        // turns on whether any listed permission is granted.
        return permissionsList.isNotEmpty() && permissionsList.any {
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                requireActivity(),
                it
            )
        }
    }

    override fun isItemVisible(requestCode: Int): Boolean {
        // Always false on R and below; above R it asks the permission helper whether a rationale
        // is due for coarse location.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R &&
            getLocationPermissionHelper().shouldShowRationale(requestCode, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun setOnTabChangedListener(state: ShellDialogState) {
        // Undoes the dismissed branch below: the menu is shown again and the content gets a bottom
        // margin of -34.
        fun onPopUpDismissed() {
            with(binding) {
                carWashHomeDialog.hide()
                val bottomBarMenu = requireActivity()
                val bottomBarBinding = (bottomBarMenu as? HomeActivity)?.binding?.bottomBar
                bottomBarBinding?.apply {
                    findViewById<View>(R.id.usShellBottomBarComponentMenu).show()
                    findViewById<View>(R.id.usShellBottomBarComponentContent).setMargins(0, 0, 0, -34)
                    requestLayout()
                }
                carWashHome.show()
            }
        }

        if (state == ShellDialogState.Dismissed) {
            onPopUpDismissed()
        } else {
            with(binding) {
                carWashHome.hide()
                val bottomBarMenu = requireActivity()
                val bottomBarBinding = (bottomBarMenu as? HomeActivity)?.binding?.bottomBar
                bottomBarBinding?.apply {
                    findViewById<View>(R.id.usShellBottomBarComponentMenu).hide()
                    // The bottom margin is reset to 0 while the full-screen dialog covers the tab.
                    findViewById<View>(R.id.usShellBottomBarComponentContent).setMargins(0, 0, 0, 0)
                    requestLayout()
                }
                val subtitle = getString(state.subtitleRes)
                val title = getString(state.titleRes)
                val secondaryButton = state.secondaryButtonRes?.let { getString(it) }
                val primaryButton = state.primaryButtonRes?.let { getString(it) }
                carWashHomeDialog.apply {
                    setViewModel(
                        FullScreenDialogViewModel(
                            image = state.imageRes,
                            showCloseButton = true,
                            icon = state.iconRes,
                            title = title,
                            subtitle = subtitle,
                            stickyButtonsViewModel = StickyButtonsViewModel(
                                primaryButton = primaryButton,
                                secondaryButton = secondaryButton
                            )
                        )
                    )
                    // Closing the dialog restores the layout through the same path as the
                    // Dismissed state.
                    setOnFSDialogListener { onPopUpDismissed() }
                    show()
                }
            }
        }
    }

    override fun hideBadge() {
        with(binding) {
            shellCardModularYourWashes.apply {
                setMiniListViewModel(MiniListAdapterViewModel(emptyList()))
                showMiniList()
            }
        }
    }

    override fun setTitle(msg: String) {
        val content = requireActivity().findViewById<View>(android.R.id.content)
        // The margin of 92 dp is converted to pixels for the current screen density.
        ShellSnackbar.make(content as ViewGroup, msg) { setMargin(92.dpToPx().toInt()) }.show(null)
    }

    override fun addItem(item: USBottomNavigationItem) {
        val activity = requireActivity() as? HomeActivity
        if (activity != null) {
            // The item argument is ignored; the tab is always reset to HOME, and nothing happens
            // when the host is not a HomeActivity.
            val tab = USBottomNavigationItem.HOME
            activity.binding.bottomBar.setDefaultBottomNavigationItem(tab)
        }
    }

    private var isPending: Boolean = false

    override fun showLoading() {
        val model = ShellDialogViewModel(
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButton = getString(R.string.error_dialog_no_gps_button_primary),
                secondaryButton = getString(R.string.error_dialog_no_gps_button_secondary)
            ),
            header = getString(R.string.error_dialog_no_gps_title),
            body = getString(R.string.error_dialog_no_gps_subtitle)
        )

        ConfirmDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("params", model) }
        }.show(requireActivity().supportFragmentManager, object : ConfirmDialogListener {
            override fun setRating(rating: Int, isLastView: Boolean) = Unit
            override fun close() = Unit
            override fun showSuccess() = Unit
            // Only the error callback does anything, closing through the router; the other
            // callbacks do nothing.
            override fun showError() = viewModel.router.close()
        })
    }
}
