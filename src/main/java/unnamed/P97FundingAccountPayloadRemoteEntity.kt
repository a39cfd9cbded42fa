package unnamed

/**
 * Contract fields and enrollment status may be absent; product, merchant and correlation fields
 * are required.
 */
data class P97FundingAccountPayloadRemoteEntity(

    @ApiField("largeImageUrl")
    val largeImageUrl: String,

    @ApiField("merchantCustomerID")
    val merchantCustomerID: String,

    @ApiField("bimContractAcceptanceState")
    val bimContractAcceptanceState: Boolean?,

    @ApiField("bimContractVersion")
    val bimContractVersion: String?,

    @ApiField("bimContractWebUrl")
    val bimContractWebUrl: String?,

    @ApiField("buyDirectEnrollmentStatus")
    val buyDirectEnrollmentStatus: String?,

    @ApiField("productId")
    val productId: String,

    @ApiField("productName")
    val productName: String,

    @ApiField("correlationId")
    val correlationId: String
)
