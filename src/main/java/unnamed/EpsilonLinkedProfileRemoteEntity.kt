package unnamed

/**
 * Keys in ApiField must match the remote payload names exactly.
 */
data class EpsilonLinkedProfileRemoteEntity(
    @ApiField("ProfileId")
    val profileId: String,
    @ApiField("AccountNumber")
    val accountNumber: String
)
