/*
 * Holds an account number, a member id, access and refresh tokens and a token expiry date, all as
 * strings that Gson fills from JSON; equality, hashing and printing use all five.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class P97GetUserAccountInfoRemoteEntity {

    /**
     * A lateinit field read before Gson sets it, or left unset when its key is missing, throws, so
     * equals, hashCode and toString need all five filled.
     */
    @SerializedName("accessToken")
    lateinit var accessToken: String
        private set

    @SerializedName("accountNumber")
    lateinit var accountNumber: String
        private set

    @SerializedName("memberId")
    lateinit var memberId: String
        private set

    @SerializedName("refreshToken")
    lateinit var refreshToken: String
        private set

    @SerializedName("tokenExpirationDate")
    lateinit var tokenExpirationDate: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is P97GetUserAccountInfoRemoteEntity) return false

        if (accessToken != other.accessToken) return false
        if (accountNumber != other.accountNumber) return false
        if (memberId != other.memberId) return false
        if (refreshToken != other.refreshToken) return false
        if (tokenExpirationDate != other.tokenExpirationDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order, each step multiplying by 31, so the access token's
        // hash is scaled by 31 to the fourth before the expiry date's is added.
        var result = accessToken.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + memberId.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + tokenExpirationDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "P97GetUserAccountInfoRemoteEntity(" +
                "accessToken=$accessToken, " +
                "accountNumber=$accountNumber, " +
                "memberId=$memberId, " +
                "refreshToken=$refreshToken, " +
                "tokenExpirationDate=$tokenExpirationDate)"
    }
}
