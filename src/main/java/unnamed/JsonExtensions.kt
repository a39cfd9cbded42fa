package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The value as JSON text (a null value gives "null"). */
fun Any?.toJson(): String = Gson().toJson(this)

/** The JSON text read back as a T; a missing text gives null. */
inline fun <reified T> String?.fromJson(): T? = this?.let { Gson().fromJson<T>(it, object : TypeToken<T>() {}.type) }
