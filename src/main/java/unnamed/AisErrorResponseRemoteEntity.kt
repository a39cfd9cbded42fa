/*
 * Holds an error response that Gson fills from JSON, a correlation id and a nested exception
 * entity, and compares by value over both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class AisErrorResponseRemoteEntity {
    @SerializedName("correlationId")
    private var correlationId: kotlin.String? = null

    @SerializedName("exception")
    var exception: AisExceptionRemoteEntity? = null
        private set

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is AisErrorResponseRemoteEntity) return false
        if (correlationId != other.correlationId) return false
        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes as 0, so two responses with both fields null are equal and both hash
        // to 31 * 0 + 0 = 0.
        var result = correlationId?.hashCode() ?: 0
        result = 31 * result + (exception?.hashCode() ?: 0)

        return result
    }

    override fun toString(): kotlin.String {
        return "AisErrorResponseRemoteEntity(correlationId=$correlationId, errors=$exception)"
    }
}
