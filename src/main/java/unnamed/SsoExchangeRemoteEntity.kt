/*
 * Gson model for a response whose payload sits under the "data" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoExchangeRemoteEntity(
    @SerializedName("data") val data: SsoExchangeRemoteDataEntity
)
