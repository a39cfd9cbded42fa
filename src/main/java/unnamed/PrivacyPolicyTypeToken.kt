/*
 * Captures LegalDocumentEntity as a Gson type for reading the stored privacy policy.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class PrivacyPolicyTypeToken : TypeToken<LegalDocumentEntity>()
