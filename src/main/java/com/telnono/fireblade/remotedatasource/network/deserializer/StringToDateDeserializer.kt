/*
 * Gson deserializer that reads a JSON string as a yyyyMMdd date in the default time zone,
 * returning null when parsing fails.
 */
package com.telnono.fireblade.remotedatasource.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public object StringToDateDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? {
        val value: String = json.asString ?: return null
        return try {
            // Each call builds its own formatter, so no SimpleDateFormat instance is shared
            // between threads.
            SimpleDateFormat("yyyyMMdd", Locale.US).parse(value)
        } catch (e: ParseException) {
            null
        }
    }
}
