/*
 * Holds an access token and an optional profile for a request body; Gson writes only the profile,
 * under "profile", because the token field is transient, yet equality and hashing still compare
 * both values.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

class AccessProfileParams(
    @JvmField @Transient val accessToken: String,
    @SerializedName("profile") private val profile: SsoHmsPush?
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AccessProfileParams) return false
        if (this.accessToken != other.accessToken) return false
        if (this.profile != other.profile) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        // A null profile adds 0, so a token with no profile still hashes.
        result = 31 * result + (profile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SsoProfileRemoteParams(accessToken=$accessToken, profile=$profile)"
    }
}
