package unnamed

/** Gson's serialized-name annotation under the name the remote entities use. */
typealias JsonName = com.google.gson.annotations.SerializedName
