package unnamed

/**
 * The fuel rewards member's tokens kept on the device, and whether the last token refresh was
 * refused.
 */
interface ChargingPreferences {
    fun saveMemberToken(token: UserEntity?)
    fun getMemberToken(): UserEntity?
    fun clearMemberToken()
    fun saveAccessToken(token: FuelRewardsAccessToken)
    fun getAccessToken(): FuelRewardsAccessToken?
    fun setRefreshUnauthorized(isUnauthorized: Boolean)
    fun isRefreshUnauthorized(): Boolean?
    fun clearRefreshUnauthorized()
    fun clearAccessToken()
}
