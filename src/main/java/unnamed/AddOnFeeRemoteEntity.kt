/*
 * Gson-mapped record of one add-on fee from a remote response. Every field is nullable, so a
 * missing key leaves that field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddOnFeeRemoteEntity(
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "description")
    val description: String?,
    @SerializedName(value = "amount")
    val amount: Double?,
    @SerializedName(value = "type")
    val type: String?,
    @SerializedName(value = "fee_charged")
    val feeCharged: String?,
)
