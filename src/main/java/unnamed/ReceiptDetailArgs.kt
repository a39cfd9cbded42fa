package unnamed

import java.io.Serializable
import java.util.Date

/**
 * The continuity offer the home hands its details screen (declared nowhere; written from the home's
 * `ReceiptDetailArgs(purchases, reward, endDate)` and the screen's read): the purchases made so far towards
 * the offer, its reward (cents a gallon) and its end.
 */
data class ReceiptDetailArgs(
    @JvmField val currentPoints: Int,
    @JvmField val rewardAmount: String,
    @JvmField val endDate: Date
) : Serializable
