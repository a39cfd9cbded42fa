package unnamed

import com.google.gson.annotations.SerializedName

/** The EV back end's GraphQL answer: the queried fields under "data". */
data class DataResponse<T>(@SerializedName("data") val data: T?)
