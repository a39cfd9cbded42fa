/*
 * Gson model exposing the nullable "status" value through a getter.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoStatusRemoteEntity(@SerializedName("status") private val status: String?) {
    fun getStatus() = status
}
