/*
 * Wraps the extensions object of an error body, as read by Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class EvChargeWorksErrorRemoteEntity(@SerializedName("extensions") val extensions: EvChargeWorksErrorExtensionRemoteEntity)
