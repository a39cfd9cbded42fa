/*
 * Gson model whose getReceipts array becomes a list that may hold null entries, with toString
 * printing it under a fixed label.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReceiptsEntity(
	@field:SerializedName("getReceipts")
	val receipts: List<EvReceiptRemoteEntity?>
) {
	override fun toString(): String {
		return "EvReceiptsDataRemoteEntity(receipts=$receipts)"
	}
}
