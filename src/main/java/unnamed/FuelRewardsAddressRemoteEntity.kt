/*
 * Gson maps the address JSON fields city, stateCode, street1, street2 and zipCode to these
 * non-null strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsAddressRemoteEntity(
	@SerializedName("city")
	val city: String,
	@SerializedName("stateCode")
	val stateCode: String,
	@SerializedName("street1")
	val street1: String,
	@SerializedName("street2")
	val street2: String,
	@SerializedName("zipCode")
	val zipCode: String
)
