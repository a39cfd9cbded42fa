/*
 * Holds a profile response mapped by Gson: the main Epsilon profile and an optional list of linked
 * profiles, with hand-written equality, hashing and text form over both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EpsilonGetProfileResponseRemoteEntity(
    @SerializedName("epsilonProfile")
    var epsilonProfile: EpsilonProfileRemoteEntity,

    @SerializedName("profileLinks")
    var linkedProfiles: List<EpsilonLinkedProfileRemoteEntity>?
) {
    /**
     * A null linkedProfiles equals only another null list; non-null lists compare element by
     * element with their equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpsilonGetProfileResponseRemoteEntity) return false

        if (epsilonProfile != other.epsilonProfile) return false
        if (linkedProfiles != other.linkedProfiles) return false
        return true
    }

    override fun hashCode(): Int {
        var result = epsilonProfile.hashCode()
        // A null list adds 0. Both fields are var, so changing one alters the hash of an instance
        // already stored in a hash-based collection.
        result = 31 * result + (linkedProfiles?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EpsilonGetProfileResponseRemoteEntity(epsilonProfile=$epsilonProfile, linkedProfiles=$linkedProfiles)"
    }
}
