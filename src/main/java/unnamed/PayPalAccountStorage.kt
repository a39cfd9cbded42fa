/*
 * Stores one PayPal account per SSO user in SharedPreferences as Gson JSON, under the key
 * "paypal_account_data_" plus the user id. saveAccount builds that key from the account's ssoUUID,
 * so loadAccount and clearAccount find the entry only when given that same id.
 */
package unnamed

import org.koin.core.component.KoinComponent
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class PayPalAccountStorage(
    private val preferences: SharedPreferences
) : PayPalAccountStore, KoinComponent {

    /**
     * Captures the generic type so Gson can deserialize into PayPalAccountDetails.
     */
    class PayPalAccountTypeToken : TypeToken<PayPalAccountDetails>()

    /**
     * Returns null when nothing is stored under the user's key.
     */
    override fun loadAccount(ssoUserId: String): PayPalAccountDetails? =
        preferences.getString(formatAccountKey(ssoUserId), null)?.let { string ->
            Gson().fromJson(string, PayPalAccountTypeToken().type)
        }

    override fun saveAccount(account: PayPalAccountDetails) = preferences.edit {
        putString(formatAccountKey(account.ssoUUID), Gson().toJson(account))
    }

    override fun clearAccount(ssoUserId: String) {
        SharedPreferencesUtils.removeKey(preferences, formatAccountKey(ssoUserId))
    }

    private fun formatAccountKey(id: String): String = "paypal_account_data_$id"
}
