/*
 * Keeps member and access tokens in tokenPreferences and an unauthorized-refresh flag in
 * refreshPreferences. Each value is stored as a JSON string and parsed back with fromJson.
 */
package unnamed

import android.content.SharedPreferences
import org.koin.core.component.KoinComponent

internal class TokenPreferenceStore(
    private val refreshPreferences: SharedPreferences,
    private val tokenPreferences: SharedPreferences
) : ChargingPreferences, KoinComponent {

    override fun saveMemberToken(token: UserEntity?) {
        // The inner apply is Kotlin's scope function that fills the editor, and the trailing
        // apply() is the Editor's, which saves asynchronously.
        tokenPreferences.edit().apply {
            putString("fr_member_token", token.toJson())
        }.apply()
    }

    override fun getMemberToken(): UserEntity? {
        // getString returns null when the key was never written or has been removed, and that null
        // goes to fromJson.
        return tokenPreferences.getString("fr_member_token", null).fromJson<UserEntity>()
    }

    override fun clearMemberToken() {
        tokenPreferences.removeKey("fr_member_token")
    }

    override fun saveAccessToken(token: FuelRewardsAccessToken) {
        tokenPreferences.edit().apply {
            putString("fr_access_token", token.toJson())
        }.apply()
    }

    override fun getAccessToken(): FuelRewardsAccessToken? {
        return tokenPreferences.getString("fr_access_token", null).fromJson<FuelRewardsAccessToken>()
    }

    override fun setRefreshUnauthorized(isUnauthorized: Boolean) {
        return refreshPreferences.edit().apply {
            // The flag is written as JSON text rather than with putBoolean, so it has to be read
            // through fromJson.
            putString("REFRESH_UNAUTHORIZED", isUnauthorized.toJson())
        }.apply()
    }

    override fun isRefreshUnauthorized(): Boolean? {
        return refreshPreferences.getString("REFRESH_UNAUTHORIZED", null).fromJson<Boolean?>()
    }

    override fun clearRefreshUnauthorized() {
        refreshPreferences.removeKey("REFRESH_UNAUTHORIZED")
    }

    override fun clearAccessToken() {
        tokenPreferences.removeKey("fr_access_token")
    }
}
