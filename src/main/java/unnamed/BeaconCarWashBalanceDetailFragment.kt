/*
 * Shows a car wash balance (title, code number, expiry, valid-at address) with a nearest-station
 * card, and runs the start-car-wash flow from location permission through Bluetooth permission and
 * adapter enabling. StateCollector draws each BalanceDetailState into the binding. EffectCollector
 * turns each LocationPermissionAction effect into a permission request, a Bluetooth enable intent
 * or a dialog. Permission answers come back through the PermissionResultListener callbacks, keyed
 * by request codes 2020 (location) and 2040 (Bluetooth), which send further actions or start the
 * stations use case. The Bluetooth launcher must be registered in onCreate before any effect can
 * launch it.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes
import com.shell.sitibv.motorist.america.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The inflater is a constructor parameter with a default, so a different binding inflater can be
 * supplied without changing the class body.
 */
class BeaconCarWashBalanceDetailFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBeaconCarWashBalanceDetailBinding =
        FragmentBeaconCarWashBalanceDetailBinding::inflate
) : BaseFragment<FragmentBeaconCarWashBalanceDetailBinding>(),
    PermissionResultListener {

    /**
     * Resolved lazily through Koin with this fragment as its parameter, so the presenter is
     * created on first access, not at construction.
     */
    override val viewModel: ContactPresenter by inject { parametersOf(this) }
    /**
     * Assigned in onCreate and launched by the SetUpDeviceBluetooth effect; reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var requestDeviceBluetoothLauncher: ActivityResultLauncher<Intent>

    /**
     * Object actions are matched by equality with their INSTANCE singletons and the dialog action
     * by type; because the when has no else branch, any other action is silently ignored.
     */
    private class EffectCollector(private val fragment: BeaconCarWashBalanceDetailFragment) : FlowCollector<LocationPermissionAction> {
        override suspend fun emit(value: LocationPermissionAction) {
            with(fragment) {
                when {
                    value == LocationPermissionAction.CheckLocationPermission.INSTANCE -> {
                        val baseActivity = activity as BaseActivity
                        // Every branch here casts the host to BaseActivity, so the fragment must
                        // be hosted by one. A new PermissionViewModel is built from this fragment
                        // and the activity and assigned before the request below reads it from the
                        // activity.
                        baseActivity.permissionViewModel = get<PermissionViewModel> { parametersOf(fragment, baseActivity) }
                        // Location permission request
                        (activity as BaseActivity).permissionViewModel.onPermissionsGranted(
                            2020,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    }
                    value == LocationPermissionAction.CheckApproximateLocationPermission.INSTANCE -> {
                        // The check is SDK_INT above R, so API 31 and up. The && short-circuits,
                        // so on API 30 shouldShowRationale is never called and the car wash dialog
                        // is always chosen.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R &&
                            (activity as BaseActivity).permissionViewModel.shouldShowRationale(
                                2020,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) {
                            // The rationale path picks the payments transaction prompt; the
                            // analytics flag records which of the two prompts was shown.
                            viewModel.permissionActions.send(
                                LocationPermissionAction.ShowDialogPermissionLocation(
                                    LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                                )
                            )
                            viewModel.analytics.trackLocationPermissionPrompt(true)
                        } else {
                            viewModel.permissionActions.send(
                                LocationPermissionAction.ShowDialogPermissionLocation(
                                    LocationPromptContent.CarWashLocationDialog.DEFAULT
                                )
                            )
                            // False marks the car wash dialog path, matching the true sent for the
                            // other prompt.
                            viewModel.analytics.trackLocationPermissionPrompt(false)
                        }
                    }
                    value == LocationPermissionAction.SetUpDeviceBluetooth.INSTANCE -> {
                        // Set up bluetooth
                        val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        // The user's answer to the system enable request comes back through the
                        // callback registered in onCreate, not through this collector.
                        requestDeviceBluetoothLauncher.launch(enableBluetoothIntent)
                    }
                    value == LocationPermissionAction.CheckBluetoothPermission.INSTANCE -> {
                        val baseActivity = activity as BaseActivity
                        baseActivity.permissionViewModel = get<PermissionViewModel> { parametersOf(fragment, baseActivity) }
                        // Only API 31 and up request runtime Bluetooth permissions under code
                        // 2040, with the array spread into the varargs. Older devices skip the
                        // request and go straight to the presenter's fallback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val bluetoothActivity = activity as BaseActivity
                            bluetoothActivity.permissionViewModel = get<PermissionViewModel> { parametersOf(fragment, bluetoothActivity) }
                            // Bluetooth permission request
                            (activity as BaseActivity).permissionViewModel.onPermissionsGranted(
                                2040,
                                *ShellUtils.bluetoothPermissions
                            )
                        } else {
                            viewModel.handleBluetoothFallback()
                        }
                    }
                    // The two checks are independent ifs. Each shows the DEFAULT content of the
                    // matched prompt type, not the instance the action carries, and a carried type
                    // matching neither shows nothing.
                    value is LocationPermissionAction.ShowDialogPermissionLocation -> {
                        if (value.locationDialogViewModel is LocationPromptContent.CarWashLocationDialog) {
                            showErrorDialog(LocationPromptContent.CarWashLocationDialog.DEFAULT)
                        }
                        if (value.locationDialogViewModel is LocationPromptContent.PaymentsTransactionLocationPrompt) {
                            showErrorDialog(LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT)
                        }
                    }
                    value == LocationPermissionAction.ShowDialogNoGPSError.INSTANCE -> {
                        // The primary and secondary labels here pair with the callback passed to
                        // show below: the primary action opens location settings and the secondary
                        // is NoOpAction.
                        val stickyButtonsViewModel = StickyButtonsViewModel(
                            primaryButtonText = getString(R.string.error_dialog_no_gps_button_primary),
                            secondaryButtonText = getString(R.string.error_dialog_no_gps_button_secondary),
                        )
                        val shellDialogViewModel = ShellDialogViewModel(
                            header = getString(R.string.error_dialog_no_gps_title),
                            body = getString(R.string.error_dialog_no_gps_subtitle),
                            stickyButtonsViewModel = stickyButtonsViewModel
                        )
                        val dialogFragment = FilterBottomSheet()
                        val bundle = Bundle()
                        bundle.putSerializable("params", shellDialogViewModel)
                        dialogFragment.arguments = bundle
                        // The sheet receives its content through the "params" key as a
                        // Serializable, so ShellDialogViewModel and its sticky buttons must stay
                        // serializable. Its primary button opens the location settings (as the
                        // balance type step's no-GPS dialog), the secondary only closes it.
                        dialogFragment.show(
                            requireActivity().supportFragmentManager,
                            DialogActionsCallback(ResultSupplier { viewModel.view.openLocationSettingsDefault() }, NoOpAction.INSTANCE)
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows a yellow-primary dialog for the given prompt. The primary click passes the same prompt
     * to the presenter's onLocationDialogPrimaryClick, so the presenter can tell the two prompt
     * types apart.
     */
    fun showErrorDialog(locationPromptContent: LocationPromptContent) {
        // The secondary button only tracks the prompt's cancel (LocationDialogAction).
        val dialogFragment = DialogComponent.createDialog(
            DialogComponent(),
            locationPromptContent,
            true,
            ShellPrimaryButton.ButtonType.YELLOW,
            ResultSupplier { viewModel.onLocationDialogPrimaryClick(locationPromptContent) },
            LocationDialogAction(this, locationPromptContent),
            0
        )
        // The null is cast to RatingFeedbackView? so the call resolves to the show overload that
        // takes that type.
        dialogFragment.show(requireActivity().supportFragmentManager, null as RatingFeedbackView?)
    }

    /**
     * Puts the card's subtitles back to a "-" primary and empty secondary and tertiary. It is
     * called before each card fill, so text from an earlier station cannot linger when the next
     * one has fewer subtitles.
     */
    fun resetCardSubtitles() {
        binding.nearestStationCardAction.apply {
            setCardSubtitlePrimary("-")
            secondarySubtitleTextView.text = ""
            setCardSubtitleTertiary("")
        }
    }

    /**
     * Each emission redraws three independent parts: the start button's loading content, the
     * station area, and the balance detail. A null balanceDetail leaves the detail views as they
     * were.
     */
    private class StateCollector(private val fragment: BeaconCarWashBalanceDetailFragment) : FlowCollector<BalanceDetailState> {
        override suspend fun emit(value: BalanceDetailState) {
            with(fragment) {
                // This version's modular card has no loader: its content is hidden while loading.
                if (value.isLoading) {
                    // Loading only hides the button's content; whether the button itself is
                    // visible is decided separately by showCwButton below.
                    binding.startCarWashButton.hideContent()
                } else {
                    binding.startCarWashButton.showContent()
                }
                // When start is available, the nearest station section is not read at all. The
                // action card is shown with cleared subtitles and the container is forced visible.
                if (value.isStartCarWashAvailable) {
                    val cardAction = binding.nearestStationCardAction
                    resetCardSubtitles()
                    // This version's card can't hide its action button or subtitle block.
                    cardAction.showView()
                    binding.nearbyStationCardModular.hideView()
                    binding.nearbyStationContainer.showView()
                } else {
                    val nearbyStationContainer = binding.nearbyStationContainer
                    val nearestStationSection = value.nearestStationSection
                    // A null section hides the whole container. A section with a null station
                    // shows the modular no-station card. Otherwise the action card is filled with
                    // the station.
                    if (nearestStationSection != null) {
                        when (val nearestStation = nearestStationSection.nearestStationViewModel) {
                            null -> {
                                resetCardSubtitles()
                                binding.nearestStationCardAction.hideView()
                                with(binding.nearbyStationCardModular) {
                                    setSubtitle(nearestStationSection.noStationBody)
                                    setMainIcon(nearestStationSection.noStationIconResId)
                                    // The no-station card's click (NearestStationDetailsClick) is declared nowhere.
                                    showView()
                                }
                            }

                            else -> {
                                binding.nearbyStationCardModular.hideView()
                                resetCardSubtitles()
                                with(binding.nearestStationCardAction) {
                                    // The modular card is hidden and the subtitles reset before
                                    // filling, so only one of the two cards is ever visible in the
                                    // container.
                                    setCardTitle(nearestStation.name)
                                    val cardViewModel = nearestStationSection.nearestStationCardViewModel
                                    setCardAction(cardViewModel.cardAction)
                                    setCardActionIcon(cardViewModel.actionIconResId)
                                    // This version's card has no action colour. The action is the route
                                    // (DeferredRouteAction), the card's click the station's details.
                                    setOnCardActionClickListener { DeferredRouteAction(0, fragment, nearestStation).invoke() }
                                    setOnClickListener { viewModel.view.openStationDetails(nearestStation) }
                                    val secondarySubtitle = nearestStation.secondarySubtitle

                                    // With no address, the secondary subtitle moves up into the
                                    // primary slot. For example, address null and secondary
                                    // "<b>Open</b>" show a bold "Open" as the primary line with
                                    // empty secondary and tertiary. With an address, the address
                                    // is primary, the HTML text secondary, and the tertiary falls
                                    // back to "".
                                    when (val sub = nearestStation.address) {
                                        null -> {
                                            // A null secondary subtitle sets null text.
                                            // FROM_HTML_MODE_COMPACT separates block elements with
                                            // single line breaks.
                                            primarySubtitleTextView.text = secondarySubtitle?.let { android.text.Html.fromHtml(it, android.text.Html.FROM_HTML_MODE_COMPACT) }
                                            primarySubtitleTextView.showView()
                                            secondarySubtitleTextView.text = ""
                                            setCardSubtitleTertiary("")
                                        }

                                        else -> {
                                            setCardSubtitlePrimary(sub)
                                            secondarySubtitleTextView.text = secondarySubtitle?.let { android.text.Html.fromHtml(it, android.text.Html.FROM_HTML_MODE_COMPACT) }
                                            secondarySubtitleTextView.showView()
                                            val st = nearestStation.tertiarySubtitle ?: ""
                                            setCardSubtitleTertiary(st)
                                        }
                                    }
                                    showView()
                                }
                            }
                        }
                        nearbyStationContainer.showView()
                    } else {
                        nearbyStationContainer.hideView()
                    }
                }
                value.balanceDetail?.let { balanceDetail ->
                    binding.beaconCarWashBalanceDetailTitle.text = balanceDetail.title

                    // A null code number leaves the pass number element as it was, without hiding
                    // it.
                    balanceDetail.codeNumber?.let { codeNumber ->
                        binding.beaconCarWashBalanceDetailPassNumber.setTitleText(balanceDetail.codeNumberLabel)
                        binding.beaconCarWashBalanceDetailPassNumber.setSubtitleText(codeNumber)
                        binding.beaconCarWashBalanceDetailPassNumber.applyElementsWithDefaults(textContentElement = TextContentElement.SUBTITLE)
                    }

                    val expires = balanceDetail.expiryDate
                    // isNullOrEmpty treats an empty string like null, so an expiry of "" hides the
                    // row instead of showing a blank date.
                    if (!expires.isNullOrEmpty()) {
                        binding.beaconCarWashBalanceDetailExpires.showView()
                        binding.beaconCarWashBalanceDetailExpires.setTitleText(balanceDetail.expiryDateLabel)
                        binding.beaconCarWashBalanceDetailExpires.setSubtitleText(expires)
                        binding.beaconCarWashBalanceDetailExpires.applyElementsWithDefaults(textContentElement = TextContentElement.SUBTITLE)
                    } else {
                        binding.beaconCarWashBalanceDetailExpires.hideView()
                    }

                    // The label is always set, but the subtitle only for a non-empty address, so
                    // an empty address keeps whatever subtitle was there before.
                    binding.beaconCarWashBalanceDetailValid.setTitleText(balanceDetail.addressLabel)
                    val address = balanceDetail.address
                    if (!address.isNullOrEmpty()) {
                        binding.beaconCarWashBalanceDetailValid.setSubtitleText(address)
                        binding.beaconCarWashBalanceDetailValid.applyElementsWithDefaults(textContentElement = TextContentElement.SUBTITLE)
                    }

                    // This visibility is independent of isLoading, which only toggles the button's
                    // content.
                    if (balanceDetail.showCwButton) {
                        binding.startCarWashButton.showView()
                    } else {
                        binding.startCarWashButton.hideView()
                    }
                }
            }
        }
    }

    // This version's listener: the other version's result is onPermissionsGranted (location's
    // grant starts the request, which the other version's rationale held), its rationale
    // onRationaleRequired.
    override fun onPermissionsGranted(requestCode: Int, permission: Array<out String>) {
        // Request codes other than 2020 and 2040 fall through and are ignored.
        when (requestCode) {
            // Location permission request
            2020 -> with(viewModel) {
                // Granted location replaces the whole state with a fresh loading state,
                // dropping the current balance detail and station section until the start request
                // answers through StationsResultHandler.
                mutableUiState.update { BalanceDetailState(isLoading = true) }
                // The START_BEACON_CAR_WASH type selects the configuration request; it is stored
                // on the use case just before execute so this run uses it.
                val requestStart = StationsConfigParams(null, null, StationsConfigurationTypes.START_BEACON_CAR_WASH, false, 0)
                useCase.params = requestStart
                // The result is handled by StationsResultHandler, built around this presenter,
                // which is expected to replace the loading state set above.
                useCaseExecutor.execute(useCase, StationsResultHandler(this))
            }
            // Bluetooth permission request
            2040 -> with(viewModel) {
                // With no selected station, nothing is reported to the Bluetooth handler and the
                // flow stops here.
                selectedStation?.let { bluetoothHandler.onPermissionResult(it, true) }
            }
        }
    }

    /**
     * Uses the same request codes as onPermissionsGranted; other codes are ignored.
     */
    override fun onRationaleRequired(requestCode: Int, permission: Array<out String>) {
        when (requestCode) {
            // Location permission request
            2020 -> {
                // As on a denial, the flow continues by checking approximate location, so the
                // dialog decision is made in one place.
                viewModel.permissionActions.send(LocationPermissionAction.CheckApproximateLocationPermission.INSTANCE)
            }
            // Bluetooth permission request
            2040 -> {
                // A Bluetooth rationale is handled like a device below API 31, through the
                // presenter's fallback instead of another request.
                viewModel.handleBluetoothFallback()
            }
        }
    }

    /**
     * Denials follow the same codes. Location moves on to the approximate check, and Bluetooth
     * reports false for the selected station.
     */
    override fun onPermissionsDenied(requestCode: Int, permission: Array<out String>) {
        when (requestCode) {
            // Location permission request
            2020 -> {
                viewModel.permissionActions.send(LocationPermissionAction.CheckApproximateLocationPermission.INSTANCE)
            }
            // Bluetooth permission request
            2040 -> with(viewModel) {
                // A null selected station means the denial is not reported at all.
                selectedStation?.let { bluetoothHandler.onPermissionResult(it, false) }
            }
        }
    }

    /**
     * Suspends for as long as the effects flow is collected; each call binds a new collector to
     * this fragment.
     */
    override suspend fun startCollectEffect() {
        viewModel.effects.collect(EffectCollector(this))
    }

    override suspend fun startCollectingData() {
        // Each collected state is fully redrawn by StateCollector; no earlier state is kept in the
        // fragment.
        viewModel.uiState.collect(StateCollector(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultActivityResultContract = ActivityResultContracts.StartActivityForResult()
        // The launcher is registered in onCreate because result launchers must be registered
        // before the fragment is started; its own launcher tells the Bluetooth answer apart
        // from other activity results.
        requestDeviceBluetoothLauncher = registerForActivityResult(defaultActivityResultContract) {
            // Bluetooth Action
            viewModel.onActivityResult(result = it)
        }
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so a view recreated from the
        // back stack (without a new onCreate) still launches through a registered launcher.
        requestDeviceBluetoothLauncher.unregister()
        // The launcher is unregistered before super.onDestroy, while the fragment's state is still
        // intact.
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow's steps are no navigation graph's: back is the screen's back.
        binding.beaconCarWashBalanceDetailTopBar.setNavigationClickListener {
            // onNavigationClick is inherited from the base fragment; this listener only forwards
            // the top bar's tap.
            onNavigationClick()
        }

        // Tapping the start card is where the flow begins. It tracks the call to action and then
        // asks for the location check, which the effect collector turns into the 2020 request.
        binding.startCarWashButton.setOnCardClickListener {
            viewModel.analytics.trackDetailCta("Start Car Wash")
            viewModel.permissionActions.send(LocationPermissionAction.CheckLocationPermission.INSTANCE)
        }
    }

}
