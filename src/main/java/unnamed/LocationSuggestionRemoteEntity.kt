/*
 * Gson model of a location suggestion holding one description string; equality, hash and text form
 * use only that value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LocationSuggestionRemoteEntity {
    /**
     * Gson sets this field by reflection. On an instance it never filled, reading the field throws
     * UninitializedPropertyAccessException, and so do equals, hashCode and toString.
     */
    @SerializedName("description")
    lateinit var description: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationSuggestionRemoteEntity) return false

        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        return description.hashCode()
    }

    override fun toString(): String {
        return "LocationSuggestionRemoteEntity(description=$description)"
    }
}
