package unnamed

/** The JSON key of a field (Gson's serialized-name annotation). */
typealias JsonField = com.google.gson.annotations.SerializedName
