package unnamed

import android.os.Bundle
import java.io.Serializable

/** The payments error screen's argument: the code of the error it shows. */
data class ErrorPayload(@JvmField val errorMessage: String?) : Serializable

/** The screen argument stored under "data", or null when it is missing or of another type. */
inline fun <reified T : Serializable> Bundle.unwrapPayload(): T? = getSerializable("data") as? T
