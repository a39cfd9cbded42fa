/*
 * Gson-mapped holder for one version string; its equality, hash and text form depend only on that
 * value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class JsonApiObject {
    @SerializedName("version")
    private var version: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JsonApiObject) {
            return false
        } else {
            val ww: JsonApiObject = other
            if (this.version != ww.version) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        // A null version hashes to 0, consistent with equals treating two null versions as equal.
        return this.version?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SsoVersionRemoteEntity(version=" + this.version + ")"
    }
}
