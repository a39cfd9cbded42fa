package unnamed

import com.google.gson.reflect.TypeToken

/** Gson's TypeToken under the name its Kotlin subclasses use. */
typealias ObjectBaseEntity<T> = TypeToken<T>
