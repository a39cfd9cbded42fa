package unnamed

/** Gson's SerializedName under the name its callers use. */
typealias ApiField = com.google.gson.annotations.SerializedName
