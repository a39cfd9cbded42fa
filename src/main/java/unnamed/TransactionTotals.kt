/*
 * Receives transaction totals from JSON, a quantity and three amounts, each staying zero when its
 * key is missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TransactionTotals {
    @SerializedName("quantity")
    var quantity = 0
        private set

    @SerializedName("normalAmount")
    var normalAmount = 0.0
        private set

    @SerializedName("totalAmount")
    var totalAmount = 0.0
        private set

    @SerializedName("totalDiscount")
    var totalDiscount = 0.0
        private set
}
