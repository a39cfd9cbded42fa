package unnamed

import com.google.gson.annotations.SerializedName

/** The JSON name of a field: Gson's SerializedName under the app's name. */
typealias JsonKey = SerializedName
