package unnamed

import com.google.gson.annotations.SerializedName

/** An Air Miles service's error answer: its response code (AirmilesAuthInterceptor's, AirmilesApi's read). */
class AirmilesInquireErrorRemoteEntity {
    @SerializedName("responseCode")
    val responseCode: String? = null
}
