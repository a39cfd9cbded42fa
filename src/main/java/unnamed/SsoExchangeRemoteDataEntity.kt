/*
 * Receives a token exchange response that Gson fills by reflection: identifiers, access and
 * refresh tokens, profile, payment, loyalty and consent data, token lifetime and optional external
 * system IDs. Setters are private, so values come only from deserialization. equals, hashCode and
 * toString read every field, including the private loyalty entry, so all lateinit fields must be
 * set before any of them is called.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoExchangeRemoteDataEntity {
    /**
     * If a lateinit key is absent from the JSON, the field stays unset and reading it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("uuid")
    lateinit var uuid: String
        private set

    @SerializedName("accessToken")
    lateinit var accessToken: String
        private set

    @SerializedName("refreshToken")
    lateinit var refreshToken: String
        private set

    @SerializedName("profile")
    lateinit var profile: Profile
        private set

    @SerializedName("payments")
    lateinit var payments: SsoPaymentsRemoteEntity
        private set

    /**
     * Has no public getter, so it only takes part in equality, hashing and toString.
     */
    @SerializedName("loyalty")
    private lateinit var loyalty: SsoUserLoyaltyRemoteEntity

    @SerializedName("consents")
    lateinit var consents: SsoConsentsRemoteEntity
        private set

    /**
     * Keeps 0 when expiresIn is absent, since Gson builds the object through its no-argument
     * constructor and writes only the keys it finds.
     */
    @SerializedName("expiresIn")
    var expiresIn = 0
        private set

    @SerializedName("externalSystemIds")
    var externalSystemIds: List<SsoExternalSystemRemoteEntity>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsoExchangeRemoteDataEntity) return false
        if (uuid != other.uuid) return false
        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        if (profile != other.profile) return false
        if (payments != other.payments) return false
        if (loyalty != other.loyalty) return false
        if (consents != other.consents) return false
        if (expiresIn != other.expiresIn) return false
        if (externalSystemIds != other.externalSystemIds) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + profile.hashCode()
        result = 31 * result + payments.hashCode()
        result = 31 * result + loyalty.hashCode()
        result = 31 * result + consents.hashCode()
        result = 31 * result + expiresIn
        result = 31 * result + (externalSystemIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SsoExchangeRemoteDataEntity(uuid=$uuid, accessToken=$accessToken, refreshToken=$refreshToken, profile=$profile, payments=$payments, loyalty=$loyalty, consents=$consents, expiresIn=$expiresIn, externalSystemIds=$externalSystemIds)"
    }
}
