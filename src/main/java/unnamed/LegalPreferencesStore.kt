/*
 * Persists the accepted terms and privacy policy as Gson JSON strings in SharedPreferences and
 * rebuilds them into one combined entity. Each save method writes its own keys asynchronously with
 * apply. The combined entity can only be rebuilt once both documents have been saved.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import org.koin.core.component.KoinComponent
import java.lang.reflect.Type

@Instrumented
class LegalPreferencesStore(
    private val preferences: SharedPreferences
) : LegalStore, KoinComponent {
    override fun getAcceptedLegalState(): TermsAndConditionsPrivacyPolicyEntity? {
        // A missing key gives null and skips parsing; the type token tells Gson which class to
        // build from the stored JSON.
        val acceptedTerms = preferences.getString("terms_and_conditions_accepted", null)?.let { jsonString ->
            val type: Type = TermsTypeToken().type
            GsonInstrumentation.fromJson<LegalDocumentEntity>(Gson(), jsonString, type)
        }
        val acceptedPrivacyPolicy = preferences.getString("privacy_policy_accepted", null)?.let { jsonString ->
            val type: Type = PrivacyPolicyTypeToken().type
            GsonInstrumentation.fromJson<LegalDocumentEntity>(Gson(), jsonString, type)
        }
        // The entity is built from both parsed documents. A missing version becomes an empty
        // string, and the third constructor argument is always null.
        return safeLet(
            acceptedTerms,
            acceptedPrivacyPolicy
        ) { terms, privacyPolicy ->
            val version = preferences.getString("terms_and_conditions_accepted_version", null)
            TermsAndConditionsPrivacyPolicyEntity(
                version.orEmpty(),
                terms,
                null,
                privacyPolicy,
            )
        }
    }

    override fun savePrivacyPolicy(privacyPolicy: LegalDocumentEntity) {
        val json = GsonInstrumentation.toJson(Gson(), privacyPolicy)
        val modifyStore = preferences.edit()
        modifyStore.putString("privacy_policy_accepted", json)
        modifyStore.apply()
    }

    override fun saveTermsAndConditions(version: String, termsAndConditions: LegalDocumentEntity) {
        // The version goes in its own edit before the JSON, so the two keys are committed by
        // separate apply calls rather than together.
        preferences.edit().putString("terms_and_conditions_accepted_version", version).apply()

        val json = GsonInstrumentation.toJson(Gson(), termsAndConditions)
        val modifyStore = preferences.edit()
        modifyStore.putString("terms_and_conditions_accepted", json)
        modifyStore.apply()
    }
}
