package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Ev receipt cdr sale item.
 */

data class EvReceiptCdrSaleItem(
    @SerializedName("item_name")
    var itemName: String,

    @SerializedName("pos_code")
    var posCode: String,

    @SerializedName("amount")
    var amount: Double
)
