package unnamed

/** The JSON key of a field (Gson's serialized-name annotation). */
typealias SerializedName = com.google.gson.annotations.SerializedName
