package unnamed

/**
 * All fields are non-null strings, including both prices, so callers must parse the prices before
 * doing any arithmetic.
 */
data class FuelRewardsFuelDetailRemoteEntity(
    @field:ek1("fuelClassification") val fuelClassification: String,
    @field:ek1("longDescription") val longDescription: String,
    @field:ek1("memberFuelPrice") val memberFuelPrice: String,
    @field:ek1("retailFuelPrice") val retailFuelPrice: String,
    @field:ek1("shortDescription") val shortDescription: String
)
