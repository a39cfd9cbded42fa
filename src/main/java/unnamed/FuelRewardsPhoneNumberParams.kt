/*
 * JSON phone-number body; JvmOverloads lets Java callers omit the type and category defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsPhoneNumberParams @JvmOverloads constructor(

    @SerializedName("number")
    val number : String,

    @SerializedName("type")
    val type : String = "M",

    @SerializedName("category")
    val category : String = "P"
)
