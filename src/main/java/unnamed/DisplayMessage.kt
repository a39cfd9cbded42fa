package unnamed

import com.google.gson.annotations.SerializedName

/** One price line a fuel rewards location shows: its label and amount. */
data class DisplayMessage(
    @SerializedName("value") val value: String?,
    @SerializedName("amount") val amount: String?
)
