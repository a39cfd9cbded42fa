package unnamed

/**
 * The body of the loyalty profile's update (LoyaltyRemoteDataSource.requestPushToken): the names
 * and the services the user turned on.
 */
open class ProfileUpdateRequest(
    ssoAccessToken: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String?,
    @JvmField val activatedServices: Map<*, *>?,
) : BaseSsoParams(ssoAccessToken)
