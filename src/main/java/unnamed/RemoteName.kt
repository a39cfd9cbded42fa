package unnamed

/** Gson's SerializedName under the name its callers use. */
typealias RemoteName = com.google.gson.annotations.SerializedName
