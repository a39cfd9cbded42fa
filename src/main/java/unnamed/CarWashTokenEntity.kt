/*
 * Gson-filled holder for one nullable token; the setter is private, so the value arrives through
 * Gson's reflective field assignment, and equality follows that value alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Dto для получения токена мойки
 */
class CarWashTokenEntity {
    @SerializedName("token")
    var token: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CarWashTokenEntity) return false
        if (this.token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        // A missing token hashes to 0.
        var result = token?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "SsoGetCarWashTokenRemoteDataEntity(token=$token)"
    }
}
