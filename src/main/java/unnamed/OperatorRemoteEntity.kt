/*
 * Gson-filled operator record whose name alone decides equality, hashing and printing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OperatorRemoteEntity {

    /**
     * Reading name before Gson sets it throws, which also makes equals, hashCode and toString
     * throw.
     */
    @SerializedName("name")
    lateinit var name: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperatorRemoteEntity) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "OperatorRemoteEntity(name=$name)"
}
