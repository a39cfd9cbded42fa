package unnamed

import com.shell.sitibv.motorist.america.R
import java.text.DecimalFormat
import org.koin.core.component.inject

/**
 * The EV receipts tab's view model (EvReceiptsTabFragment's FDEvReceiptsViewModel; declared nowhere, written from
 * ReceiptViewModelFactory and the tab's calls): the signed-in user's EV receipts (LocalDataFlow) as the tab's rows, the
 * rows' texts as the other version's receipts callback built them (the network's icon and name, the price and energy with two
 * decimals, the charge time as hh:mm:ss), or the no receipts or error dialog; a row opens its receipt (the navigator's details).
 */
class ReceiptViewModel(
    val localDataFlow: LocalDataFlow,
    val analyticsTracker: EvAnalyticsTracker,
    val navigator: ReceiptNavigator,
    val errorReporter: SelectBuilder,
) : BaseRouterFragment<ReceiptNavigator>(navigator, errorReporter) {

    private val strings: StringResolver by inject()

    private val state = MutableUiState(EvReceiptsViewState(true, null, null, 6))

    val uiState = UiStateFlow(state)

    override fun onViewReady() {
        errorReporter(localDataFlow) { result: UseCaseResult<List<EvReceipt>> ->
            state.value = when (result) {
                is Success<List<EvReceipt>> -> EvReceiptsViewState(false, ArrayList(result.data.map(::toRow)), null, 5)
                is EmptyResult -> EvReceiptsViewState(false, null, EvReceiptErrorViewModel(strings.getString(R.string.ev_receipts_no_receipt_title),
                    strings.getString(R.string.ev_receipts_no_receipt_subtitle), R.raw.ani_bill), 3)
                else -> EvReceiptsViewState(false, null, EvReceiptErrorViewModel(strings.getString(R.string.receipt_details_error_title),
                    strings.getString(R.string.receipt_details_error_body), R.raw.ani_cone), 3)
            }
        }
    }

    private fun toRow(receipt: EvReceipt): EvReceiptViewModel {
        val seconds = (receipt.totalTime * 3600).toInt()
        val (cpo, provider, country) = Triple(receipt.stationCpoId, receipt.stationProviderName, receipt.stationCountryCode)
        return EvReceiptViewModel(receipt.transactionId, receipt.cardType, receipt.lastFour, EvStationMapper.getNetworkIconRes(cpo, provider, country),
            DateFormatter.INSTANCE.formatDate(receipt.startDateTime), DateFormatter.INSTANCE.formatDate(receipt.stopDateTime),
            receipt.stationName, EvStationStrings.INSTANCE.getProviderName(cpo, provider, country) ?: provider, receipt.stationAddress, receipt.evsePhysicalReference, receipt.connectorId,
            String.format(strings.getString(R.string.ev_receipts_list_pricing), DecimalFormat("0.00").format(receipt.totalCost)),
            String.format(strings.getString(R.string.ev_receipts_list_kwh), DecimalFormat("0.00").format(receipt.totalEnergy)),
            String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60),
            receipt.saleItems?.let { ArrayList(it) }, receipt.sessionId)
    }
}
