/*
 * Request body carrying a user's email, first name, external id and profile for Gson, plus an
 * external id type that holds the same constant in every instance. Equality, hashing and toString
 * are written by hand and cover all five fields, including the one declared in the class body.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AisUserRemoteParams(
    @SerializedName(value = "email") private val email: String,
    @SerializedName(value = "first_name") private val firstName: String,
    @SerializedName(value = "external_id") val externalId: String,
    @SerializedName(value = "user_profile") private val userProfile: AisUserProfileRemoteParams,
) {
    /**
     * Not a constructor parameter, so every instance holds the same value. Gson still writes it,
     * since it serializes fields, private ones included.
     */
    @SerializedName(value = "external_id_type") private val externalIdType = "shell"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AisUserRemoteParams) {
            return false
        }
        return email == other.email &&
                firstName == other.firstName &&
                externalId == other.externalId &&
                externalIdType == other.externalIdType &&
                userProfile == other.userProfile
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, in declaration order, using the
        // usual 31 multiplier, so equal instances hash alike.
        var result = email.hashCode()
        result = result * 31 + firstName.hashCode()
        result = result * 31 + externalId.hashCode()
        result = result * 31 + externalIdType.hashCode()
        return result * 31 + userProfile.hashCode()
    }

    override fun toString(): String =
        "AisUserRemoteParams(email=" + email + ", firstName=" + firstName + ", externalId=" + externalId +
                ", externalIdType=" + externalIdType + ", userProfile=" + userProfile + ")"
}
