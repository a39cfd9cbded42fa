package unnamed

import com.google.gson.annotations.SerializedName

/** The answer's data to getReceipts: the user's EV charging receipts. */
data class EvRechargeReceiptsRemoteEntity(@SerializedName("getReceipts") val receipts: List<EvReceiptRemoteEntity>?)
