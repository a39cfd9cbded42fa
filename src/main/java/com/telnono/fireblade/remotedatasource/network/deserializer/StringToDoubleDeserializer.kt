/*
 * Gson deserializer turning a numeric JSON string into a Double, defaulting to 0.0.
 */
package com.telnono.fireblade.remotedatasource.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

public object StringToDoubleDeserializer : JsonDeserializer<Any> {

    /**
     * The string is checked first, so unparsable text such as "abc" yields 0.0 instead of
     * throwing.
     */
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Any =
        json.asString.toDoubleOrNull()?.let { json.asDouble } ?: 0.0
}
