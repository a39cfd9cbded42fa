/*
 * Gson-mapped SSO token response with access token, refresh token and expiry. Equality and hashing
 * compare all three.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoTokenRemoteEntity {
    /**
     * Both tokens are lateinit, so if either is missing from the JSON, reading it throws. That
     * includes equals, hashCode and toString.
     */
    @SerializedName("accessToken")
    lateinit var accessToken: String
        private set

    @SerializedName("refreshToken")
    lateinit var refreshToken: String
        private set

    /**
     * Defaults to 0 when "expiresIn" is absent, because the no-arg constructor runs this
     * initialiser before Gson fills fields.
     */
    @SerializedName("expiresIn")
    var expiresIn: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsoTokenRemoteEntity) return false

        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        if (expiresIn != other.expiresIn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + expiresIn.hashCode()
        return result
    }

    override fun toString(): String =
        "SsoTokenRemoteEntity(accessToken=$accessToken, refreshToken=$refreshToken, expiresIn=$expiresIn)"
}
