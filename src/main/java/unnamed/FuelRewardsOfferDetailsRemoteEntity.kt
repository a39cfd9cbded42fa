/*
 * Holds one fuel rewards offer decoded from JSON by Gson. Each property is bound to the key in its
 * SerializedName annotation, so renaming a property keeps decoding working, but editing an
 * annotation string changes which key is read. Requirements, products and attribute rewards decode
 * into their own nested entity types.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Dates, rank, multiplier and visit count stay raw strings and rewardAmount a Float. Nothing here
 * parses or checks them, and the nullable types mark values that may be absent.
 */
data class FuelRewardsOfferDetailsRemoteEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("rank")
    val rank: String,
    @SerializedName("rewardAmount")
    val rewardAmount: Float,
    @SerializedName("rewardType")
    val rewardType: String,
    @SerializedName("multiplier")
    val multiplier: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("longDescription")
    val longDescription: String,
    @SerializedName("termsAndConditions")
    val termsAndConditions: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("imageName")
    val imageName: String,
    @SerializedName("requirements")
    val requirements: FuelRewardsRequirementsRemoteEntity?,
    @SerializedName("categories")
    val categories: List<String>,
    @SerializedName("frictionOfferStatus")
    val frictionOfferStatus: String?,
    @SerializedName("displayTags")
    val displayTags: String?,
    @SerializedName("products")
    val products: List<FuelRewardsProductEntity>?,
    @SerializedName("attributeRewards")
    val attributeRewards: List<FuelRewardsAttributeRewardsRemoteEntity>?,
    @SerializedName("sourceType")
    val sourceType: String?,
    @SerializedName("requiredVisitCount")
    val requiredVisitCount: String?
)
