/*
 * Gson model of a possibly null list of car wash items plus a last-updated string, with toString
 * printing both fields under a fixed label.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CarWashDetailsEntity(
	@SerializedName("carWashItems")
	val carWashItems: List<CarWashItemRemoteEntity>?,

	@SerializedName("lastUpdatedOn")
	val lastUpdatedOn: String
) {
	override fun toString(): String {
		return "P97CarWashDetailsRemoteEntity(carWashItems=$carWashItems, lastUpdatedOn=$lastUpdatedOn)"
	}
}
