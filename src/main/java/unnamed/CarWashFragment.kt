/*
 * Drives the car wash home screen: each card tap is first reported to analytics and then,
 * sometimes behind a presenter flag, handed to the presenter's router. The class also implements
 * the view and permission-listener callbacks that the presenter and permission helper call, and
 * redraws the nearby-station header, the washes list, the subscription card, the start button and
 * a full-screen dialog from the state objects it receives. Location permission outcomes arrive
 * under request codes 2020, 2021 and 2022, and results from launched activities under four other
 * request codes. State read across methods comes from the presenter (lastResultCode,
 * pendingDialogShown, view, router, invoker), and every binding access assumes the view has been
 * created.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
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
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes
import com.telnono.fireblade.presentation.beaconcarwash.home.viewModel.CarWasSubscriptionDialogResult
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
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
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCarwashBinding = FragmentCarwashBinding::inflate
) : BaseFragment<FragmentCarwashBinding>(), BottomNavView, PermissionResultListener {

  /**
   * The view model receives this fragment as a Koin parameter, so it can call back through the
   * BottomNavView methods below.
   */
  override val viewModel: CarWashSubscriptionPresenter by inject { parametersOf(this) }

  /**
   * Returns the same injected instance as viewModel, so base-class code using presenter and this
   * class using viewModel act on one object.
   */
  override val presenter: CarWashSubscriptionPresenter get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Listeners are attached only after the base class has handled the new view, so binding is
    // ready here.
    super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Analytics is tracked on every tap, before the gate is checked. Trace: lastResultCode
            // null becomes 0, which is not above 0, so nothing opens; a code of 3 calls
            // showRationale.
            shellCardModularYourWashes.setOnCardClickListener {
                val lastResultCode = viewModel.lastResultCode
                viewModel.analytics.trackCarWashHomeCta("Your washes")
                // A null result code counts as 0, so the passes list opens only after a positive
                // result code has been recorded.
                // The passes list is the balance flow's check balance step.
                if ((lastResultCode ?: 0) > 0) viewModel.router.showRationale()
            }

            // Unlike the other buttons this one uses the single-click listener; the tap is tracked
            // even when pendingDialogShown is false and nothing else happens.
            addBalanceButton.setSingleClickListener {
                viewModel.analytics.trackCarWashHomeCta("Add new wash")
                // A new wash starts at the balance flow's add balance type step.
                if (viewModel.pendingDialogShown) {
                    viewModel.router.hideKeyboard()
                }
            }

            startCarWashButton.setOnCardClickListener {
                viewModel.analytics.trackCarWashHomeCta("Start Car Wash")
                // 2020 is the request code that onPermissionsGranted, onPermissionsDenied and
                // onRationaleRequired below treat as the start-wash request; setSelectedIndex
                // passes it on to the permission helper.
                if (viewModel.pendingDialogShown) {
                    viewModel.view.setSelectedIndex(2020)
                }
            }

            findCarWashButton.setOnCardClickListener {
                viewModel.analytics.trackCarWashHomeCta("Find a Car Wash")
                // Not gated by any presenter flag, unlike the washes, add and start buttons.
                viewModel.router.navigateBack()
            }

            helpCarWashButton.setOnCardClickListener {
                viewModel.analytics.trackCarWashHomeCta("How does it work?")
                viewModel.router.showRetry()
            }

            historyButton.setOnCardClickListener {
                viewModel.analytics.trackCarWashHomeCta("Car Wash History")
                // This gate only needs a recorded code, so 0 or a negative code still opens
                // history, whereas the washes card needs a code above 0.
                if (viewModel.lastResultCode != null) {
                    viewModel.router.hideProgress()
                }
            }
        }
    }

    /**
     * Builds a confirmation dialog from the given prompt content and shows it on the activity's
     * fragment manager. Both buttons report the tap with a flag telling whether the prompt is the
     * payments-transaction one; only the confirming button goes on to call router.showLoading, the
     * same router call the no-GPS dialog in showLoading makes on showError.
     */
    override fun setAnimationListener(value: MessageDialogModel) {
        val confirmDialog = DialogComponent.createDialog(DialogComponent(), value, true, ShellPrimaryButton.ButtonType.YELLOW, ResultSupplier {
            val isPaymentsPrompt = value is LocationPromptContent.PaymentsTransactionLocationPrompt
            viewModel.analytics.trackLocationPermissionDialog("Settings", isPaymentsPrompt)
            // The location settings.
            viewModel.router.showLoading()
        }, ResultSupplier {
            val isPaymentsPrompt = value is LocationPromptContent.PaymentsTransactionLocationPrompt
            // The payments prompt labels its dismiss action differently, so the tracked label
            // follows the prompt type.
            val action = if (isPaymentsPrompt) "No, thanks" else "Cancel"
            viewModel.analytics.trackLocationPermissionDialog(action, isPaymentsPrompt)
        }, 0)
        confirmDialog.show(requireActivity().supportFragmentManager, null as RatingFeedbackView?)
    }

    /**
     * Checks a single permission chosen by API level: above Android R (API 30) fine location,
     * otherwise coarse. requireActivity throws if the fragment is detached.
     */
    override fun isSelected(): Boolean {
        val permission = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            Manifest.permission.ACCESS_FINE_LOCATION
        } else {
            Manifest.permission.ACCESS_COARSE_LOCATION
        }
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(requireActivity(), permission)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes not listed are ignored after the base call; a null data intent reads every
        // flag as false.
        when (requestCode) {
            1456 -> {
                val didAuthenticationError = data?.extras?.getBoolean("BEACON_CAR_WASH_AUTHENTICATION_ERROR")
                    ?: false
                val passScanned = data?.extras?.getBoolean("BEACON_CAR_WASH_PASS_SCANNED") ?: false
                val passPurchased = data?.extras?.getBoolean("BEACON_CAR_WASH_PASS_PURCHASED") ?: false
                val view = viewModel.view
                // Branch order matters: an authentication error wins even when the scanned or
                // purchased flag is also set, and then no success message is shown.
                when {
                    didAuthenticationError -> view.addItem(USBottomNavigationItem.HOME)
                    passScanned || passPurchased -> view.setTitle(CarWashResultInfo.getMessage())
                }
            }
            1457 -> {
                val passUsed = data?.extras?.getBoolean("BEACON_CAR_WASH_MARK_AS_USED_SUCCESSFULLY") ?: false
                // Both the OK result and the flag are required; a cancelled result with the flag
                // set shows nothing.
                if (Activity.RESULT_OK == resultCode && passUsed) {
                    val message = CarWashResultInfo.get<StringResolver>()
                        .getString(R.string.car_wash_code_mark_used_success)
                    viewModel.view.setTitle(message)
                }
            }
            1460 -> {
                // Reads the extra straight from the intent with a false default, then passes the
                // flag to the presenter even when it is false.
                val didNearestStationError = data?.getBooleanExtra("BEACON_CAR_WASH_NEAREST_STATION_ERROR", false)
                    ?: false
                viewModel.didNearestStationError(didNearestStationError)
            }
            11001 -> {
                // Only the key's presence is tested, so an extra holding false still shows the
                // success message.
                val passPurchased = data?.extras?.containsKey("BEACON_CAR_WASH_PASS_PURCHASED") ?: false
                if (passPurchased) {
                    viewModel.view.setTitle(CarWashResultInfo.getMessage())
                }
            }
        }
    }

    /**
     * Null when the host is not a HomeActivity; requireActivity throws when detached.
     */
    val permissionManager: PermissionsHelper?
        get() = (requireActivity() as? HomeActivity)?.permissionManager

    /**
     * Each call asks Koin for a new PermissionViewModel built with this fragment and the host,
     * stores it on the host activity and returns it, so isItemVisible and setSelectedIndex each
     * replace the host's helper. The casts throw when the fragment has no activity or the host is
     * not a BaseActivity.
     */
    fun getLocationPermissionHelper(): PermissionViewModel {
        val baseActivity = activity as BaseActivity
        baseActivity.permissionViewModel = get<PermissionViewModel> { parametersOf(this, activity as BaseActivity) }
        return (activity as BaseActivity).permissionViewModel
    }

    // True when a rationale should be shown for any of the location permissions
    override fun hasBadge(): Boolean {
        // Either permission alone is enough for true.
        return listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).any { shouldShowRequestPermissionRationale(it) }
    }

    /**
     * Codes other than 2020, 2021 and 2022 are ignored.
     */
    override fun onRationaleRequired(requestCode: Int, permission: Array<out String>) {
        when (requestCode) {
            2020,
            2022 -> {
                val view = viewModel.view
                // The payments prompt is shown only when isItemVisible holds; otherwise a
                // rationale for these codes does nothing here, unlike the denied path below, which
                // falls back to the car wash dialog.
                if (view.isItemVisible(requestCode)) {
                    viewModel.analytics.trackLocationPermissionPrompt(true)
                    view.setAnimationListener(LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT)
                }
            }
            2021 -> {
                // The use case's params are set before it runs, and it is executed with a null
                // callback, so no result comes back here.
                val promptLocationUseCase = get<SetPromptLocationShownUseCase>()
                promptLocationUseCase.params = PromptLocationParams(PromptLocationType.NEARBY_STATION_LOCATION)
                viewModel.invoker.execute(promptLocationUseCase, null)
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, permission: Array<out String>) {
        when (requestCode) {
            2020 -> {
                // The start button is put into loading before the request runs.
                viewModel.view.showStartCarWashLoading()
                // The start is the stations fetcher's START_BEACON_CAR_WASH request.
                val startCarWashUseCase = viewModel.stationsRequest
                // The params are set on the presenter's shared stationsRequest instance before
                // execute, so they must be in place before the call and will be overwritten by any
                // later caller that sets its own.
                startCarWashUseCase.params = StationsConfigParams(null, null, StationsConfigurationTypes.START_BEACON_CAR_WASH, false, 0)
                // The loading state shown above is cleared only in this completion callback, which hands the answer on.
                viewModel.invoker.execute(startCarWashUseCase, { result: Any? ->
                    viewModel.view.refreshItems()
                    // The callback's result is cast to Result, so any other result type throws
                    // here after the loading state has been cleared.
                    viewModel.onStartCarWashResult(result as Result<*>)
                })
            }
            2021 -> viewModel.loadNearestCarWash()
            2022 -> viewModel.loadBuyInCarWash()
        }
    }

    /**
     * Both location permissions share these codes; other codes are ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, permission: Array<out String>) {
        when (requestCode) {
            2020,
            2022 -> {
                // Trace: a denial under 2022 with isItemVisible true shows the payments prompt
                // tracked as true; with it false the car wash location dialog is shown and tracked
                // as false.
                if (viewModel.view.isItemVisible(requestCode)) {
                    viewModel.analytics.trackLocationPermissionPrompt(true)
                    viewModel.view.setAnimationListener(LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT)
                } else {
                    viewModel.view.setAnimationListener(LocationPromptContent.CarWashLocationDialog.DEFAULT)
                    viewModel.analytics.trackLocationPermissionPrompt(false)
                }
            }
            2021 -> {
                // A denial under 2021 removes the nearby-station header by sending it the Hidden
                // state.
                viewModel.view.setBadge(HomeHeaderState.Hidden.DEFAULT)
            }
        }
    }

    /**
     * Reports the isPending flag, which starts false and is only ever set back to false here by
     * hideItem (clearPending).
     */
    override fun isActiveTab(): Boolean = isPending

    /**
     * Resets the flag that isActiveTab reports.
     */
    override fun hideItem() {
        isPending = false
    }

    /**
     * Method to set badge header for car wash
     *
     * @param state HomeHeaderState for show header
     */
    override fun setBadge(state: HomeHeaderState) {
        // States are matched in this order and any state type not listed leaves the header as it
        // was.
        if (state is HomeHeaderState.Loading) {
            with(binding) {
                // A disabled loading state hides the whole nearby-station container and skips the
                // card changes below.
                if (state.isDisabled) {
                    nearbyStationContainer.hide()
                } else {
                    nearbyStationContainer.show()
                    nearbyStationCardModular.hide()
                    nearestStationCardAction.show()
                    if (state.showLoading) {
                        // The three subtitle lines are blanked so text from an earlier station
                        // does not stay visible during loading.
                        listOf(
                            nearestStationCardAction.primarySubtitleTextView,
                            nearestStationCardAction.secondarySubtitleTextView,
                            nearestStationCardAction.tertiarySubtitleTextView
                        ).forEach { it.text = "" }
                        // This version's card has no shimmer.
                        nearestStationCardAction.setCardActionIcon(R.drawable.ic_card_action_action_icon)
                        nearestStationCardAction.setCardActionColor(ShellActionButton.Color.DISABLE)
                    }
                }
            }
        } else if (state is HomeHeaderState.Initial) {
            with(binding) {
                bannerTwoActions.show()
                // Listeners are set again each time an Initial state arrives, replacing the
                // earlier ones; the primary action enables the nearest station before the banner
                // hides.
                bannerTwoActions.setPrimaryActionClickListener {
                    viewModel.enableNearestStation()
                    bannerTwoActions.hide()
                }
                bannerTwoActions.setSecondaryActionClickListener {
                    bannerTwoActions.hide()
                }
                // The slide-down animation is loaded from the banner's own context and restarted
                // on each Initial state.
                val animation: Animation = AnimationUtils.loadAnimation(bannerTwoActions.context, R.anim.slide_down)
                bannerTwoActions.startAnimation(animation)
            }
        } else if (state is HomeHeaderState.NoLocationShared) {
            with(binding) {
                // When no location is shared the modular card replaces the action card inside the
                // container.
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
                    setCardTitle(state.station?.name)
                    setCardAction(getString(R.string.station_locator_list_view_navigate_button))
                    setCardActionIcon(R.drawable.ic_card_action_action_icon)
                    setCardActionColor(ShellActionButton.Color.SHELL_DARK_BLUE)
                    // The action is the route to the station, the card's click the station's details.
                    setOnCardActionClickListener {
                        val station = state.station
                        // With no station in the state the action tap does nothing; otherwise the
                        // router gets its latitude and longitude.
                        if (station != null) viewModel.router.moveCamera(station.latitude, station.longitude)
                    }
                    setOnClickListener {
                        viewModel.goToNearestStation(state)
                    }
                    // When there is a primary subtitle, all three lines are used. Without one, the
                    // secondary text moves into the primary line and the other two lines are
                    // hidden.
                    // The station's primary subtitle is its address.
                    state.station?.address?.let { subtitlePrimary ->
                        setCardSubtitlePrimary(subtitlePrimary)
                        secondarySubtitleTextView.apply {
                            // Secondary text is parsed as HTML in legacy mode and shown again,
                            // since the branch without an address may have hidden it.
                            text = HtmlUtils.fromHtml(state.station?.secondarySubtitle, Html.FROM_HTML_MODE_LEGACY)
                            show()
                        }
                        setCardSubtitleTertiary(state.station?.tertiarySubtitle)
                    } ?: primarySubtitleTextView.apply {
                        // Trace: a station with no address but a secondary subtitle shows that
                        // parsed text in the primary line; with neither, the primary line is shown
                        // with null text.
                        text = state.station?.secondarySubtitle?.let { HtmlUtils.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
                        show()
                        secondarySubtitleTextView.hide()
                        tertiarySubtitleTextView.hide()
                    }
                    // The action card is shown only after all its content and listeners are in
                    // place.
                    show()
                }
            }
        } else if (state is HomeHeaderState.NoLocationFound ||
            state is HomeHeaderState.NoParticipatingLocation
        ) {
            with(binding) {
                nearbyStationContainer.show()
                nearestStationCardAction.hide()
                nearbyStationCardModular.apply {
                    // A null message resource clears the subtitle, while a null icon resource
                    // leaves the previous icon in place.
                    setSubtitle(state.messageRes?.let { getString(it) })
                    state.iconRes?.let { setMainIcon(it) }
                    show()
                }
            }
        } else if (state is HomeHeaderState.Hidden) {
            // Both the banner and the station container are hidden, so no header content stays on
            // screen.
            binding.bannerTwoActions.hide()
            binding.nearbyStationContainer.hide()
        }
    }

    override fun setTabListener(hasPurchased: MiniListViewState) {
        // An empty list replaces the washes card's list with the no-washes body text; a non-empty
        // list clears the subtitle so only the list shows.
        if ((hasPurchased.miniListViewModel.miniListViewModels).isEmpty()) {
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

    override fun addTabListener(state: MiniListViewState) {
        with(binding) {
            // Unlike setTabListener, the subtitle is set to a dash alongside the list.
            shellCardModularYourWashes.setSubtitle("-")
            shellCardModularYourWashes.setMiniListViewModel(state.miniListViewModel)
        }
    }

    override fun setSelectedIndex(requestCode: Int) {
        // Passes both location permissions with the request code to the helper's
        // onPermissionsGranted; a new helper is created for each call.
        getLocationPermissionHelper().onPermissionsGranted(
            requestCode,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun setItemSelectedListener(carWashSubscriptionViewModelCard: SubscriptionState) {
        with(binding) {
            with(carWashSubscriptionViewModelCard.card) {
                // While loading only the content is hidden; title, labels and the click listener
                // keep their previous values.
                if (isLoading) {
                    checkSubscriptionButton.hideContent()
                } else {
                    checkSubscriptionButton.apply {
                        setTitle(carWashSubscriptionViewModelCard.card.mainContentTitle)
                        setSubtitle(carWashSubscriptionViewModelCard.card.mainContentSubtitle)
                        showContent()
                        // The image and icon are set only when present, so a card without them
                        // keeps what an earlier state set; the label's text and colours are always
                        // set, to null when there is no label.
                        carWashSubscriptionViewModelCard.card.richMediaImageResource?.let { setMainImageResource(it) }
                        carWashSubscriptionViewModelCard.card.mainContentIcon?.let { setMainIcon(it) }
                        carWashSubscriptionViewModelCard.card.mainContentLabel.let {
                            checkSubscriptionButton.setMainLabelText(it?.text)
                            checkSubscriptionButton.setMainLabelBackgroundColor(it?.color)
                            checkSubscriptionButton.setMainLabelTextColor(it?.textColor)
                        }

                        // No-subscription, placeholder, on-hold and cancelled states open the
                        // router's message for that state; the qualified receiver reaches the
                        // fragment's presenter from inside the card's apply scope.
                        if (carWashSubscriptionViewModelCard is SubscriptionState.NoSubscription) {
                            setOnCardClickListener {
                                // The subscription detail, where one is bought.
                                this@CarWashFragment.viewModel.router.showMessage(carWashSubscriptionViewModelCard)
                            }
                        } else if (carWashSubscriptionViewModelCard is SubscriptionState.PlaceholderSubscription ||
                            carWashSubscriptionViewModelCard is SubscriptionState.OnHoldSubscription ||
                            carWashSubscriptionViewModelCard is SubscriptionState.CancelledSubscription
                        ) {
                            setOnCardClickListener {
                                this@CarWashFragment.viewModel.router.showMessage(carWashSubscriptionViewModelCard)
                            }
                        } else {
                            // An empty listener replaces any earlier one, so taps on other
                            // subscription states do nothing.
                            setOnCardClickListener { }
                        }
                    }
                }
            }
        }
    }

    /**
     * clearItems and showItem only toggle the subscription card's visibility, leaving its content
     * as last set.
     */
    override fun clearItems() = binding.checkSubscriptionButton.hide()

    override fun showItem() = binding.checkSubscriptionButton.show()

    /**
     * Ends the loading state started by showStartCarWashLoading; the start request's callback
     * calls it before passing on the result.
     */
    override fun refreshItems() = binding.startCarWashButton.showContent()

    override fun showStartCarWashLoading() = binding.startCarWashButton.startLoading()

    // True when any of the location permissions is granted
    override fun isEnabled(): Boolean {
        // On API 30 and below only coarse location is checked; above it, either coarse or fine
        // counts.
        val permissionsList = arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return permissionsList.isNotEmpty() && permissionsList.any {
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                requireActivity(),
                it
            )
        }
    }

    override fun isItemVisible(requestCode: Int): Boolean {
        // Short-circuits to false on API 30 and below without creating a helper; above it, asks a
        // newly created helper whether coarse location needs a rationale for this code.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R &&
            getLocationPermissionHelper().shouldShowRationale(requestCode, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun setOnTabChangedListener(state: ShellDialogState) {
        // Restores the home layout: hides the dialog, shows the host's bottom menu, sets the
        // content's bottom margin to -34 and relayouts; the bottom-bar steps are skipped when the
        // host is not a HomeActivity.
        fun onPopUpDismissed() {
            with(binding) {
                carWashHomeDialog.hide()
                val bottomBarMenu = requireActivity()
                val bottomBarBinding = (bottomBarMenu as? HomeActivity)?.binding?.bottomBar
                bottomBarBinding?.apply {
                    findViewById<View>(R.id.usShellBottomBarComponentMenu)?.show()
                    findViewById<View>(R.id.usShellBottomBarComponentContent)?.setMargins(0, 0, 0, -34)
                    requestLayout()
                }
                carWashHome.show()
            }
        }

        if (state == ShellDialogState.Dismissed) {
            onPopUpDismissed()
        } else {
            with(binding) {
                // The opposite of onPopUpDismissed: home content and the bottom menu are hidden
                // and the content margins zeroed before the dialog is shown.
                carWashHome.hide()
                val bottomBarMenu = requireActivity()
                val bottomBarBinding = (bottomBarMenu as? HomeActivity)?.binding?.bottomBar
                bottomBarBinding?.apply {
                    findViewById<View>(R.id.usShellBottomBarComponentMenu)?.hide()
                    findViewById<View>(R.id.usShellBottomBarComponentContent)?.setMargins(0, 0, 0, 0)
                    requestLayout()
                }
                // Title and subtitle resources are required, while each button label is null when
                // its resource is absent.
                val subtitle = getString(state.subtitleRes)
                val title = getString(state.titleRes)
                val secondaryButton = state.secondaryButtonRes?.let { getString(it) }
                val primaryButton = state.primaryButtonRes?.let { getString(it) }
                carWashHomeDialog.apply {
                    setViewModel(
                        FullScreenDialogViewModel(
                            showCloseButton = true,
                            titleText = title,
                            subTitleText = subtitle,
                            stickyButtonsViewModel = StickyButtonsViewModel(
                                primaryButtonText = primaryButton,
                                secondaryButtonText = secondaryButton
                            )
                        )
                    )
                    // Closing the dialog restores the layout through the same path as the
                    // Dismissed state; each button and the close hand the result to the presenter.
                    setOnFSDialogListener(object : DialogListener {
                        // Each callback restores the layout before reporting, so the presenter
                        // receives the result with the home screen already visible again.
                        override fun onPrimaryButtonClick() {
                            onPopUpDismissed()
                            this@CarWashFragment.viewModel.onDialogResult(CarWasSubscriptionDialogResult.PRIMARY, state)
                        }

                        override fun onSecondaryButtonClick() {
                            onPopUpDismissed()
                            this@CarWashFragment.viewModel.onDialogResult(CarWasSubscriptionDialogResult.SECONDARY, state)
                        }

                        override fun onCloseButtonClick() {
                            onPopUpDismissed()
                            this@CarWashFragment.viewModel.onDialogResult(CarWasSubscriptionDialogResult.CLOSE, state)
                        }
                    })
                    show()
                }
            }
        }
    }

    override fun hideBadge() {
        with(binding) {
            shellCardModularYourWashes.apply {
                // This version's card shows the list it is given.
                setMiniListViewModel(MiniListAdapterViewModel(emptyList<ListItem>()))
            }
        }
    }

    override fun setTitle(msg: String) {
        // The snackbar is attached to the activity's content root, which is cast to ViewGroup,
        // with a margin of 92 dp converted to pixels.
        val content = requireActivity().findViewById<View>(android.R.id.content)
        ShellSnackbar.make(content as ViewGroup, msg) { it.setMargin(92.dpToPx().toInt()) }.show()
    }

    /**
     * Sets the host bottom bar's default item to HOME; nothing happens when the host is not a
     * HomeActivity.
     */
    override fun addItem(item: USBottomNavigationItem) {
        val activity = requireActivity() as? HomeActivity
        if (activity != null) {
            val tab = USBottomNavigationItem.HOME
            activity.binding.bottomBar.defaultBottomNavigationItem = tab
        }
    }

    /**
     * Read by isActiveTab and cleared by hideItem.
     */
    private var isPending: Boolean = false

    /** The host's extras (HomeActivity's, with the deep link it opened for). */
    override fun getNavState(): HomeExtras? = requireActivity().intent.getSerializableExtra("data") as? HomeExtras

    /**
     * Builds the no-GPS dialog model from string resources and passes it to the dialog as its
     * serializable params argument.
     */
    override fun showLoading() {
        val model = ShellDialogViewModel(
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.error_dialog_no_gps_button_primary),
                secondaryButtonText = getString(R.string.error_dialog_no_gps_button_secondary)
            ),
            header = getString(R.string.error_dialog_no_gps_title),
            body = getString(R.string.error_dialog_no_gps_subtitle)
        )

        ConfirmDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("params", model) }
        }.show(requireActivity().supportFragmentManager, object : ConfirmDialogListener {
            // Of the four listener callbacks only showError acts, calling router.showLoading; the
            // others are no-ops.
            override fun setRating(rating: Int, isLastView: Boolean) = Unit
            override fun close() = Unit
            override fun showSuccess() = Unit
            override fun showError() = viewModel.router.showLoading()
        })
    }
}
