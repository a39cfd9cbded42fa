package unnamed

/**
 * user is null when the response has no user object.
 */
data class AisBenefitsResponseRemoteEntity(
    @JsonFieldName("user") val user: AisBenefitsUserRemoteEntity?
)
