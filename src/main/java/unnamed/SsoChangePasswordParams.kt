/*
 * Carries a password change request. Gson serializes the new and current passwords, while the
 * access token is marked transient and left out of the JSON body. Either password may be null, and
 * equals and hashCode handle null values the same way.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoChangePasswordParams(
    @Transient
    val accessToken: String,
    @SerializedName("newPassword")
    private val newPassword: String?,
    @SerializedName("currentPassword")
    private val currentPassword: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SsoChangePasswordParams) {
            return false
        }
        if (accessToken != other.accessToken) {
            return false
        }
        if (newPassword != other.newPassword) {
            return false
        }
        if (currentPassword != other.currentPassword) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        // A null password contributes 0, so two instances with both passwords null and the same
        // token still hash alike.
        result = 31 * result + (newPassword?.hashCode() ?: 0)
        result = 31 * result + (currentPassword?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SsoChangePasswordRemoteParams(accessToken=$accessToken, newPassword=$newPassword, currentPassword=$currentPassword)"
    }

}
