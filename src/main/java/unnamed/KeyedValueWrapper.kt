package unnamed

import com.google.gson.annotations.SerializedName

/** A value sent under a named key, such as a survey's custom fields. */
class KeyedValueWrapper<T>(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: T
)
