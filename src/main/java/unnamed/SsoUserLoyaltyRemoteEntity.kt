/*
 * A Gson-filled loyalty record holding a list of accounts, a card status and a card id. All three
 * are nullable private vars with no setters, so only Gson's reflection writes them, and equality
 * and the hash cover all three.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoUserLoyaltyRemoteEntity {
    @SerializedName("accounts")
    private var accounts: List<Any>? = null

    @SerializedName("cardStatus")
    private var cardStatus: String? = null

    @SerializedName("cardId")
    private var cardId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsoUserLoyaltyRemoteEntity) return false
        if (accounts != other.accounts) return false
        if (cardStatus != other.cardStatus) return false
        if (cardId != other.cardId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an entity whose three fields are all null hashes to 31 *
        // (31 * 0 + 0) + 0 = 0.
        var result = accounts?.hashCode() ?: 0
        result = 31 * result + (cardStatus?.hashCode() ?: 0)
        result = 31 * result + (cardId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SsoLoyaltyRemoteEntity(accounts=$accounts, cardStatus=$cardStatus, cardId=$cardId)"
    }
}
