package unnamed

/**
 * Expiry values stay raw strings; nothing here parses or checks them.
 */
class CarWashDetail(

    @ApiField("carWashCode")
    val carWashCode: String,

    @ApiField("carWashCodeExpiration")
    val carWashCodeExpiration: String,

    @ApiField("carWashExpires")
    val carWashExpires: Boolean,

    @ApiField("carWashText")
    val carWashText: String,

    @ApiField("carWashCodeExpirationDate")
    val carWashCodeExpirationDate: String
)
