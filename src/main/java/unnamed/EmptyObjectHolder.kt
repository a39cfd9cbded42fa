/*
 * Gson type token that captures the type Any for parsing JSON.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class EmptyObjectHolder: TypeToken<Any>()
