/*
 * Gson-mapped pair of receipt preferences that compares, hashes and prints by value. Both fields
 * are private and nullable, so outside code can only compare or print instances.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UserPreference(
    @SerializedName("receiptPreference") private val receiptPreference: String?,
    @SerializedName("emailReceiptPreference") private val emailReceiptPreference: Boolean?
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is UserPreference) return false
        if (emailReceiptPreference != o.emailReceiptPreference) return false
        if (receiptPreference != o.receiptPreference) return false
        return true
    }

    override fun hashCode(): Int {
        // The email flag is hashed first and the receipt preference second, so both nulls give 0.
        var result = if (emailReceiptPreference != null) emailReceiptPreference.hashCode() else 0
        result = 31 * result + if (receiptPreference != null) receiptPreference.hashCode() else 0
        return result
    }

    override fun toString(): String {
        // The printed label is UserPreferenceWebServiceParams, not this class's name.
        return "UserPreferenceWebServiceParams(" +
                "emailReceiptPreference=$emailReceiptPreference, " +
                "receiptPreference=$receiptPreference)"
    }
}
