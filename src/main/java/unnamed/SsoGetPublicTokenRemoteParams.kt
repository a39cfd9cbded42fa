/*
 * Request body carrying one digest string under the JSON key digest.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoGetPublicTokenRemoteParams(@SerializedName("digest") val digest: String)
