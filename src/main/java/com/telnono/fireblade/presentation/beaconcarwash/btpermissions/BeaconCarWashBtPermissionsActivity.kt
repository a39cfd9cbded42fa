/*
 * Shows a Bluetooth setup screen for the car wash flow and finishes with RESULT_OK once the
 * device's Bluetooth is on and the Bluetooth permissions need nothing more. Work runs as actions
 * sent through the view model's action channel and handled in collectEffect. The
 * CheckBluetoothPermissions action closes the screen or writes one of three explanation states,
 * and collectUiState draws that state. The buttons, the permission callbacks and the system
 * enable-Bluetooth dialog all lead back into these actions, so each user step ends in a fresh
 * check or in closing the screen.
 */
package com.telnono.fireblade.presentation.beaconcarwash.btpermissions

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BeaconCarWashBtPermissionsBinding
import unnamed.CarWashBtPermissionsUiState
import unnamed.PermissionResultListener
import unnamed.ShellUtils
import unnamed.StickyButtonsListener
import unnamed.StringResolver
import unnamed.hide
import unnamed.modifyIfBothNotNull

class BeaconCarWashBtPermissionsActivity : BaseActivity(), PermissionResultListener {

    override val collectionState: Lifecycle.State = Lifecycle.State.CREATED

    /**
     * NONE skips locking, since the binding is first read in onCreate on the main thread and only
     * used from there.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { BeaconCarWashBtPermissionsBinding.inflate(layoutInflater) }
    override val viewModel: BluetoothPermissionViewModel by inject { parametersOf(this) }

    /**
     * It is assigned in onCreate and unregistered in onDestroy, so SetUpDeviceBluetooth is only
     * valid between those two calls.
     */
    lateinit var requestDeviceBluetoothLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This has to be assigned here because both the check and the permission request call it
        // when they handle their actions.
        permissionViewModel = get { parametersOf(this, this) }
        // It is registered in onCreate because AndroidX refuses registration once the activity is
        // started. The result code is ignored: whether the user enabled Bluetooth or declined, the
        // full check runs again and reads the real adapter state.
        requestDeviceBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.actions.send(BluetoothPermissionAction.CheckBluetoothPermissions.INSTANCE)
        }
        // The screen opens with the full check (nothing else starts it): it closes at once when
        // everything is in place, else the state explains what is missing.
        viewModel.actions.send(BluetoothPermissionAction.CheckBluetoothPermissions.INSTANCE)
        binding.apply {
            btPermissionsTopBar.setNavigationClickListener { viewModel.actions.send(BluetoothPermissionAction.CloseScreen.INSTANCE) }
            // This works even though the listener is declared further down, because property
            // initializers run while the activity is constructed, before onCreate.
            btPermissionsStickyButtons.setStickyButtonsListener(stickyButtonsListener)
            btPermissionsStickyButtons.setScrollableView(btPermissionsScrollView)
        }
    }

    override fun onDestroy() {
        requestDeviceBluetoothLauncher.unregister()
        super.onDestroy()
    }

    /**
     * The view model decides what follows a grant.
     */
    override fun onPermissionsGranted(requestCode: Int, permission: Array<out String>) {
        viewModel.onPermissionGranted()
    }

    /**
     * A denial does not block the flow. With Bluetooth already on the screen still closes with
     * RESULT_OK; otherwise the user is asked to switch Bluetooth on.
     */
    override fun onPermissionsDenied(requestCode: Int, permission: Array<out String>) {
        if (viewModel.bluetoothChecker.isBluetoothEnabled()) {
            viewModel.actions.send(BluetoothPermissionAction.CloseScreenAndContinue.INSTANCE)
        } else {
            viewModel.actions.send(BluetoothPermissionAction.SetUpDeviceBluetooth.INSTANCE)
        }
    }

    /**
     * This is deliberately a no-op, so a rationale request neither changes the state nor closes
     * the screen.
     */
    override fun onRationaleRequired(requestCode: Int, permission: Array<out String>) = Unit

    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.actionsFlow.collect { action ->
            when (action) {
                BluetoothPermissionAction.CloseScreen.INSTANCE -> {
                    // Only the top bar's navigation click sends CloseScreen, so this is the one
                    // path that reports RESULT_CANCELED.
                    setResult(RESULT_CANCELED)
                    finish()
                }

                BluetoothPermissionAction.CloseScreenAndContinue.INSTANCE -> {
                    setResult(RESULT_OK)
                    finish()
                }

                BluetoothPermissionAction.CheckBluetoothPermissions.INSTANCE -> {
                    // Runtime Bluetooth permissions only exist from Android 12 (API 31) on
                    val noPermissionsNeeded = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        permissionViewModel.shouldShowRationale(2040, *ShellUtils.bluetoothPermissions)
                    val hasActiveBluetooth = viewModel.bluetoothChecker.isBluetoothEnabled()
                    // The navigator hears both flags before the screen either closes or changes
                    // state.
                    viewModel.navigator.onFlowResult(hasActiveBluetooth, noPermissionsNeeded)
                    if (viewModel.bluetoothChecker.isBluetoothEnabled() && noPermissionsNeeded) {
                        viewModel.actions.send(BluetoothPermissionAction.CloseScreenAndContinue.INSTANCE)
                    } else {
                        // For example, Android 11 with Bluetooth off gives noPermissionsNeeded
                        // true and hasActiveBluetooth false, so the device-settings state below is
                        // chosen. Bluetooth on with permissions still needed falls to the else
                        // branch.
                        viewModel.mutableState.update {
                            when {
                                !hasActiveBluetooth && !noPermissionsNeeded -> {
                                    // This delegate is local to each branch, so Koin resolves the
                                    // resolver only when that branch is built.
                                    val strings: StringResolver by inject()
                                    CarWashBtPermissionsUiState(
                                        strings.getString(R.string.cw_bluetooth_title_both_permissions_needed),
                                        strings.getString(R.string.cw_bluetooth_subtitle_permissions_needed),
                                        strings.getString(R.string.cw_bluetooth_android_row1_both_permissions_needed),
                                        R.drawable.ic_optin,
                                        strings.getString(R.string.cw_bluetooth_android_row2_both_permissions_needed),
                                        R.drawable.ic_optin,
                                        strings.getString(R.string.cw_bluetooth_android_row3_both_permissions_needed),
                                        strings.getString(R.string.cw_bluetooth_bottom_text_android_permissions_needed),
                                        StickyButtonsViewModel(
                                            primaryButtonText = strings.getString(R.string.cw_bluetooth_primary_button),
                                            secondaryButtonText = strings.getString(R.string.cw_bluetooth_android_device_settings_secondary_button)
                                        ),
                                        0
                                    )
                                }

                                // Reaching here means the permissions are fine and only Bluetooth
                                // is off. This state leaves two arguments null, which
                                // collectUiState treats as a missing third row.
                                !hasActiveBluetooth -> {
                                    val strings: StringResolver by inject()
                                    CarWashBtPermissionsUiState(
                                        strings.getString(R.string.cw_bluetooth_title_device_permissions_needed),
                                        strings.getString(R.string.cw_bluetooth_subtitle_permissions_needed),
                                        strings.getString(R.string.cw_bluetooth_android_row1_device_permissions_needed),
                                        R.drawable.ic_optin,
                                        strings.getString(R.string.cw_bluetooth_android_row2_device_permissions_needed),
                                        null,
                                        null,
                                        strings.getString(R.string.cw_bluetooth_bottom_text_android_permissions_needed),
                                        StickyButtonsViewModel(
                                            primaryButtonText = strings.getString(R.string.cw_bluetooth_primary_button),
                                            secondaryButtonText = strings.getString(R.string.cw_bluetooth_android_device_settings_secondary_button)
                                        ),
                                        0
                                    )
                                }

                                else -> {
                                    // Bluetooth is on but permissions are missing. Unlike the
                                    // other states, this one points the secondary button at the
                                    // app settings text and uses a different first-row icon.
                                    val strings: StringResolver by inject()
                                    CarWashBtPermissionsUiState(
                                        strings.getString(R.string.cw_bluetooth_title_app_permissions_needed),
                                        strings.getString(R.string.cw_bluetooth_subtitle_permissions_needed),
                                        strings.getString(R.string.cw_bluetooth_android_row1_app_permissions_needed),
                                        R.drawable.ic_pecten_small,
                                        strings.getString(R.string.cw_bluetooth_android_row2_app_permissions_needed),
                                        R.drawable.ic_optin,
                                        strings.getString(R.string.cw_bluetooth_android_row3_app_permissions_needed),
                                        strings.getString(R.string.cw_bluetooth_bottom_text_app_permissions_needed),
                                        StickyButtonsViewModel(
                                            primaryButtonText = strings.getString(R.string.cw_bluetooth_primary_button),
                                            secondaryButtonText = strings.getString(R.string.cw_bluetooth_android_app_settings_secondary_button)
                                        ),
                                        0
                                    )
                                }
                            }
                        }
                    }
                }

                BluetoothPermissionAction.RequestBluetoothPermissions.INSTANCE -> {
                    // From API 31 the request is handed to permissionViewModel with the Bluetooth
                    // permission list. Older versions have no runtime Bluetooth permission, so
                    // they go straight to continuing or to enabling Bluetooth.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissionViewModel.onPermissionsGranted(2040, *ShellUtils.bluetoothPermissions)
                    } else {
                        if (viewModel.bluetoothChecker.isBluetoothEnabled()) {
                            viewModel.actions.send(BluetoothPermissionAction.CloseScreenAndContinue.INSTANCE)
                        } else {
                            viewModel.actions.send(BluetoothPermissionAction.SetUpDeviceBluetooth.INSTANCE)
                        }
                    }
                }

                // The system enable-Bluetooth dialog opens here, and its answer comes back through
                // the launcher registered in onCreate.
                BluetoothPermissionAction.SetUpDeviceBluetooth.INSTANCE -> requestDeviceBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        }
    }

    override suspend fun collectUiState() {
        super.collectUiState()
        // A null state is skipped, so nothing is drawn until the first check has written a state.
        viewModel.state.collect { state ->
            state?.let { ev ->
                binding.apply {
                    btPermissionsTopBar.navigationIcon = ev.backIcon
                    // The animation is reset only when the resource changes, so re-emitting the
                    // same state does not restart it.
                    if (btPermissionsLottie.rawRes != ev.lottieResId) {
                        btPermissionsLottie.setAnimation(ev.lottieResId)
                        btPermissionsLottie.playAnimation()
                    }
                    btPermissionsTitle.text = ev.header
                    btPermissionsSubtitle.text = ev.body
                    btPermissionsRow1.applyElements(LeadingElement.ICON)
                    btPermissionsRow1.setIconResId(ev.item1Icon)
                    btPermissionsRow1.setTitleText(ev.item1Body)
                    btPermissionsRow2.applyElements(LeadingElement.ICON)
                    btPermissionsRow2.setIconResId(ev.item2Icon)
                    btPermissionsRow2.setTitleText(ev.item2Body)
                    // The third row is filled only when both its icon and text are present;
                    // otherwise it is hidden.
                    modifyIfBothNotNull(ev.item3Icon, ev.item3Body) { icon, body ->
                        btPermissionsRow3.applyElements(LeadingElement.ICON)
                        btPermissionsRow3.setIconResId(icon)
                        btPermissionsRow3.setTitleText(body)
                    } ?: btPermissionsRow3.hide()
                    btPermissionsTextArea.text = ev.textArea
                    btPermissionsStickyButtons.setStickyButtonsViewModel(ev.stickyButtonsViewModel)
                }
            }
        }
    }

    private val stickyButtonsListener = object : StickyButtonsListener {
        override fun onPrimaryButtonClick() {
            // The navigator is told about the retry before the permission request is sent.
            viewModel.navigator.onRetry()
            viewModel.actions.send(BluetoothPermissionAction.RequestBluetoothPermissions.INSTANCE)
        }

        override fun onSecondaryButtonClick() {
            viewModel.navigator.onCancel()
            // Declining still continues the flow with RESULT_OK; it does not cancel.
            viewModel.actions.send(BluetoothPermissionAction.CloseScreenAndContinue.INSTANCE)
        }
    }
}
