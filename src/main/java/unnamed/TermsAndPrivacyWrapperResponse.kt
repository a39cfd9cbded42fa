/*
 * Gson-mapped wrapper around one optional terms-and-privacy entity, with equality, hash and text
 * form based only on that entity.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TermsAndPrivacyWrapperResponse {

    @SerializedName("content")
    var content: TermsAndPrivacyEntity? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsAndPrivacyWrapperResponse) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Null content hashes to 0, and two wrappers with null content compare equal.
        return content?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TermsAndPrivacyWrapperResponse(termsAndPrivacyEntity=$content)"
    }
}
