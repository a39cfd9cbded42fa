package unnamed

internal class ExternalIdPageRequest(
    ssoUserId: String,
    aisAccessToken: String,
    tokenType: String,
    ssoAccessToken: String,
    @field:FieldName("before") val before: Int,
    @field:FieldName("since") val since: Int?,
    @field:FieldName("ccount") val cCount: Int
) : TokenBundle(ssoUserId, aisAccessToken, tokenType, ssoAccessToken) {

    @FieldName("external_id")
    private val externalId: String

    /**
     * The external_id field always carries the SSO user id passed in.
     */
    init {
        this.externalId = ssoUserId
    }

}
