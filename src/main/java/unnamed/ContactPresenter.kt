package unnamed

import androidx.activity.result.ActivityResult
import com.shell.sitibv.motorist.america.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The presenter of the car wash balance flow's pass detail step (BeaconCarWashBalanceDetailFragment). No source of this
 * version declares it under any name: it is written from the screen's calls and from the listed helpers that call it
 * (StationsResultHandler, the start request's answer; LocationDialogAction and DeferredRouteAction, the screen's
 * dialog and route buttons; StationSelectionCallback, the Bluetooth switch's answer), each member doing the plainest
 * thing that its name and its callers tell:
 * - the detail is the pass that the flow's overview opened (the flow host's balanceDetail), with its labels; its view
 *   is tracked as the car wash detail screen with the pass's category;
 * - Start Car Wash (the screen asks for location first): the stations near the user for a beacon car wash start
 *   (START_BEACON_CAR_WASH); the nearest with a beacon car wash asks for Bluetooth, whose answer opens the start flow
 *   at that station with this pass (as ContextNavigator3.goToStartFlow), and one without goes straight there
 *   (proceed); location off shows the no-GPS dialog;
 * - the location dialog's primary button opens the app's settings, as the balance type step's does.
 *
 * @param host              the flow's host, which holds the pass the overview opened
 * @param useCase           the stations near the user
 * @param analytics         the car wash tracker
 * @param view              the screen's navigator (MapView: station details, the map's route, the settings)
 * @param useCaseExecutor   runs the use cases
 */
class ContactPresenter(
    private val host: BeaconCarWashBalanceFlowPresenter,
    @JvmField val useCase: StationsFetcher,
    @JvmField val analytics: CarWashAnalyticsTracker,
    @JvmField val view: StationMapNavigator,
    @JvmField val useCaseExecutor: SelectBuilder
) : BasePresenter<MapView>(view, useCaseExecutor) {

    /** Hands the Bluetooth permission's answer on with the station found (declared nowhere: the screen's calls). */
    fun interface BluetoothPermissionHandler {
        fun onPermissionResult(station: Station, granted: Boolean)
    }

    @JvmField
    val mutableUiState = MutableUiState(BalanceDetailState())

    val uiState: StateFlow<BalanceDetailState>
        get() = mutableUiState

    /** The screen's permission and dialog steps, each taken once by the screen. */
    @JvmField
    val permissionActions = EventChannel(Channel<LocationPermissionAction>(Channel.BUFFERED))

    val effects: EventFlow<LocationPermissionAction> = EventFlow(permissionActions.flow)

    /** The nearest station that the start request found (StationsResultHandler keeps the first). */
    @JvmField
    var selectedStation: Station? = null

    /** The pass shown, as the overview opened it. */
    var balanceDetail: BeaconCarWashBalanceDetailViewModel? = null

    /**
     * Granted or not, the start flow opens at the station with this pass: a refused permission leaves the beacon
     * unreachable, and the start flow's own steps (its Bluetooth permissions screen, the pass's code) take it from there.
     */
    @JvmField
    val bluetoothHandler = BluetoothPermissionHandler { station, _ -> openStartFlow(station) }

    override fun onViewReady() {
        val detail = host.balanceDetail ?: return
        balanceDetail = detail
        val formatter = CarWashFormatter.INSTANCE
        // A disabled pass can't start a car wash: the button shows for the others.
        val balance = CWBalanceDetailViewModel(
            detail.mainText, formatter.getString(R.string.bcw_balance_detail_pass_number), detail.codeNumber,
            formatter.getString(R.string.bcw_balance_detail_expires), detail.expiryDate,
            formatter.getString(R.string.bcw_balance_detail_valid), detail.fullAddress, !detail.isDisabled
        )
        mutableUiState.update { it.copy(balanceDetail = balance) }
    }

    override fun onResume() {
        balanceDetail?.let { analytics.trackDetailCategory(it.analyticsCategory) }
    }

    /** The location dialog's primary button: the app's settings, where location can be allowed. */
    fun onLocationDialogPrimaryClick(locationPromptContent: LocationPromptContent) {
        analytics.trackLocationPermissionDialog(
            "Settings", locationPromptContent == LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
        )
        view.openAppSettings()
    }

    /**
     * Bluetooth is not asked for at run time (below Android 12) or its rationale is due: the screen asks to turn
     * Bluetooth on instead, and its answer goes on (onActivityResult).
     */
    fun handleBluetoothFallback() {
        permissionActions.send(LocationPermissionAction.SetUpDeviceBluetooth.INSTANCE)
    }

    /** The Bluetooth switch's answer: the start goes on at the station found, as StationSelectionCallback tells. */
    fun onActivityResult(result: ActivityResult) {
        selectedStation?.let { bluetoothHandler.onPermissionResult(it, false) }
    }

    /**
     * No beacon car wash at the nearest station, or no station, or the request failed (other than with location off):
     * the start flow opens at the station found without Bluetooth; with none found nothing opens.
     */
    fun proceed() {
        selectedStation?.let { openStartFlow(it) }
    }

    /** The car wash start flow at the station with this pass (route and request code as ContextNavigator3's). */
    private fun openStartFlow(station: Station) {
        val product = balanceDetail?.let {
            BeaconCarWashPurchasedProductViewModel(
                it.mainText, it.type, it.codeNumber, it.productId, it.codeTypeId, it.showDivider, it.secondaryText,
                it.isDisabled, it.analyticsCategory, it.provider, null, null, it.expiryDate, it.productName,
                it.dailyLimitReached, it.visibleProductName, false, it.fullAddress
            )
        }
        view.goToScreenForResult(2333, "BeaconCarWashStartFlowActivity", null, null) {
            BeaconCarWashStartFlowParams(null, false, station, product, 3)
        }
    }
}
