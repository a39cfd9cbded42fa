/*
 * Gson-mapped receipt for an EV charging transaction; only transactionId and cdr are declared
 * non-null, so the other fields may be missing from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EvReceiptRemoteEntity(

    @SerializedName("transaction_id")
    val transactionId : String,

    @SerializedName("card_type")
    val cardType : String?,

    @SerializedName("last_four")
    val lastFour : String?,

    @SerializedName("cdr")
    val cdr : EvReceiptCdrRemoteEntity,

    @SerializedName("sale_items")
    val saleItems : List<EvReceiptCdrSaleItem>?,

    @SerializedName("session_id")
    val sessionId : String?

)
