package unnamed

/** The JSON key of a field (Gson's serialized-name annotation). */
typealias ek1 = com.google.gson.annotations.SerializedName
