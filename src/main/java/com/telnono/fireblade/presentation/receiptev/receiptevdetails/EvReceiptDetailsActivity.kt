/*
 * Shows the receipt for an EV charging session. On creation, the activity reads an
 * EvReceiptDetailsParams from the intent extras and turns its EvReceiptViewModel into localized
 * display data. It writes that data into the injected ChannelViewModel's mutable state.
 * UiStateCollector then binds each state it receives onto the layout's list rows, hiding rows
 * whose optional values are null. EffectCollector closes the screen on a Finish effect, and the
 * toolbar's back button does the same. Both collectors are attached from the collectUiState and
 * collectEffect overrides.
 */
package com.telnono.fireblade.presentation.receiptev.receiptevdetails

import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.fireblade.domain.model.chargeworksev.PosCode
import com.shell.sitibv.motorist.america.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityEvReceiptDetailsBinding
import unnamed.BaseActivity
import unnamed.ChannelContext
import unnamed.ChannelViewModel
import unnamed.EvReceiptDetailsData
import unnamed.EvReceiptDetailsParams
import unnamed.EvReceiptDetailsViewState
import unnamed.EvReceiptEffect
import unnamed.EvReceiptViewModel
import unnamed.getPosCodeValue
import unnamed.getStringResource
import unnamed.hideView
import unnamed.safeLet
import unnamed.showView

class EvReceiptDetailsActivity : BaseActivity() {

    /**
     * Koin resolves this with the activity passed as a parameter. getPresenter hands the base
     * class this same instance.
     */
    override val viewModel: ChannelViewModel by inject { parametersOf(this) }

    override fun getPresenter(): ChannelViewModel = viewModel

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must not race across
     * threads. Here that first access is in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEvReceiptDetailsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before handleIntent runs. The state it produces is drawn straight
        // into these views.
        setContentView(binding.root)
        handleIntent()
    }

    private fun handleIntent() {
        // On API 33+ the typed getSerializable overload is used. Older versions use the deprecated
        // untyped call with a safe cast. Either way, a missing "data" extra or a value of the
        // wrong type gives null instead of throwing.
        val params = (
            if (Build.VERSION.SDK_INT >= 33) {
                intent.extras?.getSerializable("data", EvReceiptDetailsParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getSerializable("data") as? EvReceiptDetailsParams
            }
            )
        // When the params or their EvReceiptViewModel are null, the state is left untouched and
        // the collector draws nothing new. Inside the lambda, viewModel is the activity's
        // ChannelViewModel and it is the receipt model from the extras.
        params?.viewModel?.let {
            // The previous state is ignored and replaced wholesale by a freshly built one.
            viewModel.mutableState.update { _ ->
                createViewState(it)
            }
        }
    }

    private fun createViewState(viewModel: EvReceiptViewModel) =
        EvReceiptDetailsViewState(
            EvReceiptDetailsData(
                title = getStringResource(R.string.ev_receipt_details_title),
                stationIconResId = viewModel.imageResId,
                stationName = viewModel.stationName,
                stationCpo = StringBuilder().apply {
                    // The operator line is the localized label, one space, then the provider name.
                    // A label L and a provider P give "L P".
                    append(getStringResource(R.string.ev_receipt_details_station_cpo))
                    append(" ")
                    append(viewModel.providerName)
                }.toString(),
                stationAddress = viewModel.stationAddress ?: "",
                stationIdTitle = getStringResource(R.string.ev_receipt_details_station_id_title),
                stationId = viewModel.evseDisplayId,
                connectorNumberTitle = getStringResource(R.string.ev_receipt_details_connector_number_title),
                connectorNumber = viewModel.connectorId ?: "",
                sessionIdTitle = getStringResource(R.string.ev_receipt_details_session_id_title),
                sessionId = viewModel.sessionId ?: "",
                paymentMethodTitle = getStringResource(R.string.ev_receipt_details_header_payment_method),
                paymentMethod = viewModel.cardType.takeIf { !it.isNullOrEmpty() }?.let {
                    "$it${viewModel.lastFour.takeIf { lastFour -> !lastFour.isNullOrEmpty() }?.let { lastFour ->
                        " ${getStringResource(R.string.payments_transaction_confirm_card_mask)} $lastFour"
                    } ?: ""}"
                },
                summaryTitle = getStringResource(R.string.ev_receipt_details_header_summary),
                level1Title = getStringResource(R.string.ev_receipt_details_level1),
                level2Title = getStringResource(R.string.ev_receipt_details_level2),
                level3Title = getStringResource(R.string.ev_receipt_details_level3),
                level1Value = viewModel.getPosCodeValue(PosCode.LEVEL_1),
                level2Value = viewModel.getPosCodeValue(PosCode.LEVEL_2),
                level3Value = viewModel.getPosCodeValue(PosCode.LEVEL_3),
                taxesTitle = getStringResource(R.string.ev_receipt_details_taxes),
                taxesValue = viewModel.getPosCodeValue(PosCode.TAXES),
                totalTitle = getStringResource(R.string.ev_receipt_details_header_total),
                totalSessionCostTitle = getStringResource(R.string.ev_receipt_details_total_session_cost),
                totalSessionCost = viewModel.totalPrice ?: "",
                timeEnergyTitle = getStringResource(R.string.ev_receipt_details_header_time_energy),
                chargeTimeTitle = getStringResource(R.string.ev_receipt_details_total_charge_time),
                chargeTime = viewModel.totalTime ?: "",
                energyDeliveredTitle = getStringResource(R.string.ev_receipt_details_total_energy_delivered),
                energyDelivered = viewModel.totalEnergy ?: "",
                startTimeTitle = getStringResource(R.string.ev_receipt_details_start_time),
                startTime = viewModel.startTime ?: "",
                endTimeTitle = getStringResource(R.string.ev_receipt_details_end_time),
                endTime = viewModel.stopTime ?: "",
                anyTroubleTitle = getStringResource(R.string.ev_receipt_details_header_any_trouble),
                customerSupportTitle = getStringResource(R.string.ev_receipt_details_customer_support)
            )
        )

    /**
     * super runs first so the base collection still happens. collect suspends until the flow ends,
     * so any code added after this line waits for that.
     */
    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.state.collect(UiStateCollector())
    }

    override suspend fun collectEffect() {
        super.collectEffect()
        // This follows the same ordering as collectUiState, but for one-off effects instead of
        // state.
        viewModel.eventFlow.collect(EffectCollector())
    }

    /**
     * Every effect other than EvReceiptEffect.Finish is silently ignored.
     */
    inner class EffectCollector : FlowCollector<EvReceiptEffect> {
        override suspend fun emit(value: EvReceiptEffect) {
            (value as? EvReceiptEffect.Finish)?.let {
                finish()
            }
        }
    }

    inner class UiStateCollector : FlowCollector<EvReceiptDetailsViewState?> {
        /**
         * Each emitted state re-applies every row's configuration, listeners included.
         */
        override suspend fun emit(value: EvReceiptDetailsViewState?) {
            value.run {
                // run is inline, so this return leaves emit itself. A null state therefore leaves
                // all views as they were.
                val viewState = this ?: return
                val receiptData = viewState.receiptData
                with(binding) {
                    // ToolBar
                    evReceiptTopBar.setNavigationClickListener {
                        // Back navigation just finishes the activity, the same as a Finish effect.
                        finish()
                    }
                    // Title
                    evReceiptDetailsHeader.text = receiptData.title
                    // Station Info
                    safeLet(
                        receiptData.stationIconResId,
                        receiptData.stationName,
                        receiptData.stationCpo
                    ) { iconResId, stationName, stationCpo ->
                        evReceiptStationName.applyElementsWithDefaults(
                            leadingElement = LeadingElement.ICON,
                            textContentElement = TextContentElement.SUBTITLE
                        )
                        // This is the full form of the row: a leading icon, the station name as
                        // title and the operator line as subtitle.
                        evReceiptStationName.setIconResId(iconResId)
                        evReceiptStationName.setTitleText(stationName)
                        evReceiptStationName.setSubtitleText(stationCpo)
                    } ?: (receiptData.stationName ?: receiptData.stationCpo)?.let { title ->
                        // Not all station data present: show whichever title exists, with the icon if known
                        receiptData.stationIconResId?.let { iconResId ->
                            evReceiptStationName.applyElementsWithDefaults(leadingElement = LeadingElement.ICON)
                            // If an icon is known it still leads the reduced row. Otherwise the
                            // row falls back to default elements without an icon.
                            evReceiptStationName.setIconResId(iconResId)
                        } ?: evReceiptStationName.applyElementsWithDefaults()
                        // The station name is preferred as the title. The operator line is used
                        // only when the name is null, and the row is hidden when both are null.
                        evReceiptStationName.setTitleText(title)
                    } ?: evReceiptStationName.hideView()
                    evReceiptStationAddress.setTitleText(receiptData.stationAddress)
                    // The row's elements are set up before the null check. When stationId is
                    // present, showView makes the row visible again even if an earlier state had
                    // hidden it.
                    evReceiptStationId.applyElementsWithDefaults(textContentElement = TextContentElement.SUBTITLE)
                    receiptData.stationId?.let { stationId ->
                        evReceiptStationId.setTitleText(receiptData.stationIdTitle)
                        evReceiptStationId.setSubtitleText(stationId)
                        evReceiptStationId.showView()
                    } ?: evReceiptStationId.hideView()
                    // The connector and session rows are never hidden. A missing source value
                    // arrives as "" and shows an empty subtitle.
                    evReceiptConnectorNumber.applyElementsWithDefaults(textContentElement = TextContentElement.SUBTITLE)
                    evReceiptConnectorNumber.setTitleText(receiptData.connectorNumberTitle)
                    evReceiptConnectorNumber.setSubtitleText(receiptData.connectorNumber)
                    evReceiptSessionId.applyElementsWithDefaults(textContentElement = TextContentElement.SUBTITLE)
                    evReceiptSessionId.setTitleText(receiptData.sessionIdTitle)
                    evReceiptSessionId.setSubtitleText(receiptData.sessionId)
                    // The payment divider's title is set only when a payment method exists.
                    // Otherwise the divider and the row are hidden together.
                    receiptData.paymentMethod?.let { paymentMethod ->
                        evReceiptPaymentMethodDivider.text = receiptData.paymentMethodTitle
                        evReceiptPaymentMethod.setTitleText(paymentMethod)
                    } ?: run {
                        evReceiptPaymentMethodDivider.hideView()
                        evReceiptPaymentMethod.hideView()
                    }
                    evReceiptSummaryDivider.text = receiptData.summaryTitle
                    // These flags are computed once so that each cost row shows its divider only
                    // if some later cost row will be visible.
                    val level2ValueNotNull = receiptData.level2Value != null
                    val level3ValueNotNull = receiptData.level3Value != null
                    val taxesValueNotNull = receiptData.taxesValue != null
                    receiptData.level1Value?.let { level1Value ->
                        evReceiptChargingCost1.applyElementsWithDefaults(trailElement = TrailElement.META_BODY)
                        evReceiptChargingCost1.setTitleText(receiptData.level1Title)
                        evReceiptChargingCost1.setMetaBodyText(level1Value)
                        // For example, if level 1 and taxes are present but levels 2 and 3 are
                        // null, this divider shows because the tax row follows. With level 1
                        // alone, it stays hidden.
                        evReceiptChargingCost1.setDividerVisible(level2ValueNotNull || level3ValueNotNull || taxesValueNotNull)
                    } ?: evReceiptChargingCost1.hideView()
                    receiptData.level2Value?.let { level2Value ->
                        evReceiptChargingCost2.applyElementsWithDefaults(trailElement = TrailElement.META_BODY)
                        evReceiptChargingCost2.setTitleText(receiptData.level2Title)
                        evReceiptChargingCost2.setMetaBodyText(level2Value)
                        evReceiptChargingCost2.setDividerVisible(level3ValueNotNull || taxesValueNotNull)
                    } ?: evReceiptChargingCost2.hideView()
                    receiptData.level3Value?.let { level3Value ->
                        evReceiptChargingCost3.applyElementsWithDefaults(trailElement = TrailElement.META_BODY)
                        evReceiptChargingCost3.setTitleText(receiptData.level3Title)
                        evReceiptChargingCost3.setMetaBodyText(level3Value)
                        // Only the tax row can follow level 3, so taxes alone decides this
                        // divider.
                        evReceiptChargingCost3.setDividerVisible(taxesValueNotNull)
                    } ?: evReceiptChargingCost3.hideView()
                    // The tax row is last in the summary group, so no divider is set on it.
                    receiptData.taxesValue?.let { taxesValue ->
                        evReceiptTax.applyElementsWithDefaults(trailElement = TrailElement.META_BODY)
                        evReceiptTax.setTitleText(receiptData.taxesTitle)
                        evReceiptTax.setMetaBodyText(taxesValue)
                    } ?: evReceiptTax.hideView()
                    // The total, time and energy rows are always shown. Their values fall back to
                    // "" when the source was null.
                    evReceiptTotalAmountDivider.text = receiptData.totalTitle
                    evReceiptTotalSessionCost.applyElementsWithDefaults(trailElement = TrailElement.META_BODY)
                    evReceiptTotalSessionCost.setTitleText(receiptData.totalSessionCostTitle)
                    evReceiptTotalSessionCost.setMetaBodyText(receiptData.totalSessionCost)
                    evReceiptTotalTimeEnergyDivider.text = receiptData.timeEnergyTitle
                    evReceiptChargeTime.applyElementsWithDefaults(trailElement = TrailElement.META_BODY)
                    evReceiptChargeTime.setTitleText(receiptData.chargeTimeTitle)
                    evReceiptChargeTime.setMetaBodyText(receiptData.chargeTime)
                    evReceiptEnergyDelivered.applyElementsWithDefaults(trailElement = TrailElement.META_BODY)
                    evReceiptEnergyDelivered.setTitleText(receiptData.energyDeliveredTitle)
                    evReceiptEnergyDelivered.setMetaBodyText(receiptData.energyDelivered)
                    // The start and end times use a META_CAPTION trailing element with
                    // setMetaCaptionText. The cost and total rows use META_BODY.
                    evReceiptStartTime.applyElementsWithDefaults(trailElement = TrailElement.META_CAPTION)
                    evReceiptStartTime.setTitleText(receiptData.startTimeTitle)
                    evReceiptStartTime.setMetaCaptionText(receiptData.startTime)
                    evReceiptEndTime.applyElementsWithDefaults(trailElement = TrailElement.META_CAPTION)
                    evReceiptEndTime.setTitleText(receiptData.endTimeTitle)
                    evReceiptEndTime.setMetaCaptionText(receiptData.endTime)
                    evReceiptSupport.setText(receiptData.anyTroubleTitle)
                    evReceiptSupportRow.applyElementsWithDefaults(
                        leadingElement = LeadingElement.ICON,
                        trailElement = TrailElement.ICON
                    )
                    // createViewState never passes supportIconResId or supportTrailIconResId, so
                    // both come from EvReceiptDetailsData itself.
                    evReceiptSupportRow.setIconResId(receiptData.supportIconResId)
                    evReceiptSupportRow.setTitleText(receiptData.customerSupportTitle)
                    evReceiptSupportRow.setTrailIconResId(receiptData.supportTrailIconResId)
                    // The router must be a ChannelContext here. The as cast is unchecked, so any
                    // other router type throws ClassCastException when the row is tapped.
                    evReceiptSupportRow.setOnClickListener {
                        (viewModel.router as ChannelContext).goToSupport()
                    }
                }
            }
        }
    }
}
