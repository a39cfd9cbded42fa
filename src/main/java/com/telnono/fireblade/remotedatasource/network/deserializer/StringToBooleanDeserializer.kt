package com.telnono.fireblade.remotedatasource.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * String to boolean deserializer
 */
public object StringToBooleanDeserializer : JsonDeserializer<Any> {

    /**
     * Deserialize
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any = when (json.asString) {
        "0", "N", "false" -> false
        "1", "Y", "A", "true" -> true
        else -> false
    }
}
