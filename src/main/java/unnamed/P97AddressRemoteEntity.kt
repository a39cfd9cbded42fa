package unnamed

/**
 * Only postal code and state code may be absent; the rest are required.
 */
data class P97AddressRemoteEntity(

    @ApiField("city")
    val city: String,

    @ApiField("countryIsoCode")
    val countryIsoCode: String,

    @ApiField("postalCode")
    val postalCode: String?,

    @ApiField("stateCode")
    val stateCode: String?,

    @ApiField("streetAddress")
    val streetAddress: String
)
