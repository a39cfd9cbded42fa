package unnamed

/** Gson's serialized-name annotation under the name the remote entities use. */
typealias JsonFieldName = com.google.gson.annotations.SerializedName
