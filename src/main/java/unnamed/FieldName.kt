package unnamed

/** Gson's SerializedName under the name its callers use. */
typealias FieldName = com.google.gson.annotations.SerializedName
