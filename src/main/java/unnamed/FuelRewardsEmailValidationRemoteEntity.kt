package unnamed

/**
 * Status and errors are both optional in the response.
 */
data class FuelRewardsEmailValidationRemoteEntity(
    @ek1("status") var status: String?,
    @ek1("errors") var errors: List<FuelRewardsErrorDetailsEntity>?
)
