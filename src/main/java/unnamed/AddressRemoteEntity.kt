package unnamed

/**
 * Every part is nullable, so partial addresses are representable.
 */
data class AddressRemoteEntity(
    @field:ek1("street")
    val street: String?,
    @field:ek1("pc")
    val pc: String?,
    @field:ek1("city")
    val city: String?,
    @field:ek1("region")
    val region: String?,
    @field:ek1("country")
    val country: String?,
    @field:ek1("ccode")
    val ccode: String?
)
