/*
 * Gson-mapped discount: nullable amount and description from JSON keys discount_amount and
 * discount_desc.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisTransactionsAndReceiptsSavingsRemoteEntity(@SerializedName("discount_amount") val discountAmount: Double?,
                                                         @SerializedName("discount_desc") val discountDesc: String?)
