/*
 * Gson model holding one ID token string; equality, hash and toString all derive from it, and
 * toString includes the raw token.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoIdTokenRemoteEntity {
    /**
     * Only Gson reflection assigns this field; the private setter stops other code from replacing
     * it.
     */
    @SerializedName("idToken")
    lateinit var idToken: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsoIdTokenRemoteEntity) return false
        if (idToken != other.idToken) return false
        return true
    }

    override fun hashCode(): Int {
        return idToken.hashCode()
    }

    override fun toString(): String {
        return "SsoIdTokenRemoteEntity(idToken=$idToken)"
    }

}
