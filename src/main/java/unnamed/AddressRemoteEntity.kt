/*
 * Holds a postal address that Gson reads from or writes to JSON; every field is nullable, so
 * absent keys simply stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddressRemoteEntity(
    @field:SerializedName("street")
    val street: String?,
    @field:SerializedName("pc")
    val pc: String?,
    @field:SerializedName("city")
    val city: String?,
    @field:SerializedName("region")
    val region: String?,
    @field:SerializedName("country")
    val country: String?,
    @field:SerializedName("ccode")
    val ccode: String?
)
