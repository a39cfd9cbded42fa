/*
 * Stores loyalty tokens as one JSON array, written with Gson into SharedPreferences under
 * tokensKey, and keeps an integer status under a separate key. There is no in-memory cache, so
 * every read parses the whole list again and every write replaces all of it. saveToken reads the
 * current list through loadTokens, swaps in the new token and marks only that one as selected,
 * which is what findActiveToken later returns. clear removes both keys.
 */
package unnamed

import org.koin.core.component.KoinComponent
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnono.fireblade.data.model.airmiles.AirmilesTokenStatusEntity
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.ArrayList

@Instrumented
class AirmilesTokenStore(
    val preferences: SharedPreferences,
) : AirmilesTokenDataSource, KoinComponent {

    private val tokensKey = "airmiles_tokens"
    private val statusKey = "airmiles_tokens_status"

    /**
     * The list is written exactly as given, so its selected flags are stored unchanged.
     */
    override fun saveTokens(tokens: ArrayList<AirmilesToken>) {
        with(preferences.edit()) {
            val tokensJson = GsonInstrumentation.toJson(Gson(), tokens)
            putString(tokensKey, tokensJson)
            apply()
        }
    }

    override fun saveStatus(status: Int) {
        preferences.edit().putInt(statusKey, status).apply()
    }

    /**
     * Replaces any stored token for the same ssoUserId and makes the new one the selected one
     * (the others are deselected), which findActiveToken returns.
     */
    override fun saveToken(token: AirmilesToken) {
        val tokens = loadTokens()
        val updatedToken = token.copy(
            selected = true
        )
        // With nothing stored, the result is just the new token. Example: stored [A(u1, selected),
        // B(u2)] and saving C for u2 gives [A(u1, not selected), C(u2, selected)].
        val updatedTokens = tokens?.map { it.copy(selected = false) }?.toMutableList()?.apply {
            removeIf { it.ssoUserId == token.ssoUserId }
            add(updatedToken)
        } ?: listOf(updatedToken)
        with(preferences.edit()) {
            val tokensJson = GsonInstrumentation.toJson(Gson(), updatedTokens)
            putString(tokensKey, tokensJson)
            apply()
        }
    }

    override fun findByUserId(ssoUserId: String): AirmilesToken? =
        loadTokens()?.firstOrNull { it.ssoUserId == ssoUserId }

    /**
     * -1 is the default that means no status was saved. Any other stored value is used as an
     * ordinal index into AirmilesTokenStatusEntity.values().
     */
    override fun getStatus(): AirmilesTokenStatusEntity? =
        preferences.getInt(statusKey, -1).takeIf { it != -1 }
            ?.let { AirmilesTokenStatusEntity.values()[it] }

    override fun findActiveToken(): AirmilesToken? =
        loadTokens()?.firstOrNull { it.selected }

    override fun clear() {
        SharedPreferencesUtils.removeKey(preferences, tokensKey)
        SharedPreferencesUtils.removeKey(preferences, statusKey)
    }

    /**
     * Returns null when no tokens were ever saved or they were cleared, which is different from a
     * stored empty list.
     */
    fun loadTokens(): List<AirmilesToken>? {
        val tokensListType = object : TypeToken<ArrayList<AirmilesToken>>() {}.type
        val tokensJson = preferences.getString(tokensKey, null)
        return tokensJson?.let { GsonInstrumentation.fromJson<List<AirmilesToken>>(Gson(), it, tokensListType) }
    }
}
