/*
 * Gson model pairing an access code with its integer expiresIn.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoAccessCodeRemoteEntity(
    @field:SerializedName("accessCode") val accessCode:  String,
    @field:SerializedName("expiresIn") val expiresIn: Int
)
