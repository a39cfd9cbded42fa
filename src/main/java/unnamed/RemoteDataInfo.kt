/*
 * Describes where a piece of remote data came from and converts it to and from JSON. toJsonValue
 * writes the four keys that the JsonValue constructor reads back, and it stores source by its enum
 * name.
 */
package unnamed

import com.urbanairship.remotedata.RemoteDataSource

/**
 * Remote data info.
 */
public data class RemoteDataInfo(
    val url: String,
    val lastModified: String?,
    val source: RemoteDataSource,
    val contactId: String?
) : JsonSerializable {

    /**
     * @hide
     */
    @Throws(JsonException::class)
    public constructor(json: JsonValue) : this(
            url = json.w().requiredField("url"),
            lastModified = json.w().field("lastModified"),
            source = try {
                // valueOf needs an exact constant name, so any other string ends up in the catch
                // below.
                RemoteDataSource.valueOf(json.w().requiredField<String>("source"))
            } catch (e: Exception) {
                throw JsonException("Invalid source", e)
            },
            contactId = json.w().field("contactId")
    )

    /**
     * {@inheritDoc}
     */
    override fun toJsonValue(): JsonValue = jsonMapOf(
        "url" to url,
        "lastModified" to lastModified,
        "source" to source.name,
        "contactId" to contactId
    ).toJsonValue()
}
