/*
 * Captures LegalDocumentEntity as a Gson type for reading the stored terms.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class TermsTypeToken : TypeToken<LegalDocumentEntity>()
