package unnamed

/** The JSON key of a Firebase entity's field (Gson's serialized-name annotation). */
typealias SerializedKey = com.google.gson.annotations.SerializedName
