/*
 * Persists three SSO values as Gson JSON strings in SharedPreferences, each under its own key: the
 * token, the ID token and the ID token for games. Each save serializes with a new Gson instance
 * through the New Relic wrapper and writes with apply. Each getter returns null when its key is
 * absent and otherwise deserializes through a TypeToken. clear removes all three keys.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SsoTokenStore(private val preferences: SharedPreferences) : SsoTokenStorage {
    override fun saveToken(token: SsoTokenEntity?) {
        // A null token is written as the JSON text null, which getToken then reads back as a null
        // entity.
        preferences.edit().apply {
            putString(SSO_TOKEN_KEY, GsonInstrumentation.toJson(Gson(), token))
            // apply updates memory at once and writes to disk in the background, so a read right
            // after this sees the new value.
            apply()
        }
    }

    override fun getToken(): SsoTokenEntity? {
        val encryptedTokenString = preferences.getString(SSO_TOKEN_KEY, null)
        return encryptedTokenString?.let { s ->
            val token = object : TypeToken<SsoTokenEntity>() {}.type
            GsonInstrumentation.fromJson<SsoTokenEntity>(Gson(), s, token)
        }
    }

    override fun saveIdToken(idToken: SsoIdTokenEntity) {
        preferences.edit().apply {
            putString(SSO_ID_TOKEN_KEY, GsonInstrumentation.toJson(Gson(), idToken))
            apply()
        }
    }

    override fun getIdToken(): SsoIdTokenEntity? {
        val encryptedTokenString = preferences.getString(SSO_ID_TOKEN_KEY, null)
        return encryptedTokenString?.let { s ->
            val token = object : TypeToken<SsoIdTokenEntity>() {}.type
            GsonInstrumentation.fromJson<SsoIdTokenEntity>(Gson(), s, token)
        }
    }

    override fun saveIdTokenForGames(idTokenForGames: SsoIdTokenEntity) {
        preferences.edit().apply {
            putString(SSO_ID_TOKEN_FOR_GAMES_KEY, GsonInstrumentation.toJson(Gson(), idTokenForGames))
            apply()
        }
    }

    override fun getIdTokenForGames(): SsoIdTokenEntity? {
        val encryptedTokenString = preferences.getString(SSO_ID_TOKEN_FOR_GAMES_KEY, null)
        return encryptedTokenString?.let { s ->
            val token = object : TypeToken<SsoIdTokenEntity>() {}.type
            GsonInstrumentation.fromJson<SsoIdTokenEntity>(Gson(), s, token)
        }
    }

    override fun clear() {
        SharedPreferencesUtils.removeKey(preferences, SSO_TOKEN_KEY)
        SharedPreferencesUtils.removeKey(preferences, SSO_ID_TOKEN_KEY)
        SharedPreferencesUtils.removeKey(preferences, SSO_ID_TOKEN_FOR_GAMES_KEY)
    }

    companion object {
        private const val SSO_TOKEN_KEY = "sso_encrypted_token"

        private const val SSO_ID_TOKEN_KEY = "sso_encrypted_id_token"
        private const val SSO_ID_TOKEN_FOR_GAMES_KEY = "sso_encrypted_id_token_for_games"
    }
}
