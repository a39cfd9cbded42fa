package unnamed

import com.shell.sitibv.motorist.america.R

/**
 * The texts and values the EV receipt details screen shows, each title next to its value. A null
 * station icon, station name, id, payment method or cost hides its row; the support row's icons
 * are the same on every receipt.
 */
data class EvReceiptDetailsData(
    val title: String,
    val stationIconResId: Int?,
    val stationName: String?,
    val stationCpo: String?,
    val stationAddress: String,
    val stationIdTitle: String,
    val stationId: String?,
    val connectorNumberTitle: String,
    val connectorNumber: String,
    val sessionIdTitle: String,
    val sessionId: String,
    val paymentMethodTitle: String,
    val paymentMethod: String?,
    val summaryTitle: String,
    val level1Title: String,
    val level2Title: String,
    val level3Title: String,
    val level1Value: String?,
    val level2Value: String?,
    val level3Value: String?,
    val taxesTitle: String,
    val taxesValue: String?,
    val totalTitle: String,
    val totalSessionCostTitle: String,
    val totalSessionCost: String,
    val timeEnergyTitle: String,
    val chargeTimeTitle: String,
    val chargeTime: String,
    val energyDeliveredTitle: String,
    val energyDelivered: String,
    val startTimeTitle: String,
    val startTime: String,
    val endTimeTitle: String,
    val endTime: String,
    val anyTroubleTitle: String,
    val customerSupportTitle: String,
    val supportIconResId: Int = R.drawable.ic_help_filled,
    val supportTrailIconResId: Int = R.drawable.ic_chevron_right
)
