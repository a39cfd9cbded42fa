/*
 * Records one channel registration: when it happened, the channel payload sent and a location
 * string, and converts it to and from JSON. The secondary constructor parses a JSON map, checks
 * required keys and tag types, and throws ServiceException on bad input. It then assembles the
 * payload through ChannelRegistrationPayload.Builder. toJsonValue writes the same three top-level
 * keys back out, and equality and hashing cover all three fields.
 */
package unnamed

import java.util.HashSet

internal class RegistrationInfo(

    val dateMillis: Long,
    val payload: ChannelRegistrationPayload,
    val location: String

) : JsonSerializable {

    /**
     * A missing date or location key throws at once; a present date key is read with getLong, with
     * 0 passed as the default.
     */
    @Throws(ServiceException::class)
    constructor(json: JsonMap) : this(
        dateMillis = (json.get("date") ?: throw ServiceException("Missing required field: 'date'"))
            .getLong(0L),
        payload = run {
            // The payload key is mandatory; channel and identity_hints may each be absent, but not
            // both.
            val payload = json.require("payload").optMap()
            val payloadChannel = payload.opt("channel").optMap()
            val payloadHints = payload.opt("identity_hints").optMap()
            // A payload needs channel data or identity hints.
            if (payloadChannel.map.isEmpty() && payloadHints.map.isEmpty()) {
                throw ServiceException("Invalid channel payload: ${json.require("payload")}")
            }

            // Every tag must be a JSON string, or the whole parse fails; collecting into a HashSet
            // drops repeats, so tags ["a","a","b"] become {"a","b"}.
            val tags = payloadChannel.opt("tags")
                .optList()
                .list
                .flatMap {
                    if (it.value !is String) {
                        throw ServiceException("Invalid tag: $it")
                    }
                    setOf((it.getString() as String))
                }
                .toCollection(HashSet<String>())
            val payloadTags = payloadChannel.opt("tag_changes").optMap()

            // Keeps an absent location_settings key as null, distinct from a present false value.
            fun optionalLocationSettings(): Boolean? {
                return if (payloadChannel.map.containsKey("location_settings")) {
                    payloadChannel.opt("location_settings").getBoolean(false)
                } else {
                    null
                }
            }

            // An absent android_api_version yields null; a present key is read with -1 passed as
            // the default.
            fun optionalAndroidApiVersion(): Int? {
                return if (payloadChannel.map.containsKey("android_api_version")) {
                    payloadChannel.opt("android_api_version").getInt(-1)
                } else {
                    null
                }
            }

            val androidDeliveryType =
                payloadChannel.opt("android").optMap().opt("delivery_type").getString()
            val builder = ChannelRegistrationPayload.Builder()
            builder.optIn = payloadChannel.opt("opt_in")
                .getBoolean(false)
            builder.background = payloadChannel.opt("background")
                .getBoolean(false)
            builder.deviceType = payloadChannel.opt("device_type")
                .getString()
            builder.pushAddress = payloadChannel.opt("push_address")
                .getString()
            builder.localeLanguage = payloadChannel.opt("locale_language")
                .getString()
            builder.localeCountry = payloadChannel.opt("locale_country")
                .getString()
            builder.timezone = payloadChannel.opt("timezone")
                .getString()
            builder.setTags = payloadChannel.opt("set_tags")
                .getBoolean(false)
            builder.tags = tags
            // An empty tag_changes map is stored as null, so the builder only gets tag changes
            // when some exist.
            builder.tagChanges = if (payloadTags.map.isNotEmpty()) {
                payloadTags
            } else {
                null
            }
            // An empty user_id hint is turned into null rather than kept as a string.
            builder.userId = payloadHints.opt("user_id")
                .getString().let {
                    if (StringUtil.isEmpty(it)) null else it
                }
            builder.accEngageDeviceId = payloadHints.opt("accengage_device_id")
                .getString()
            builder.isLocationSettingsEnabled = optionalLocationSettings()
            builder.appVersion = payloadChannel.opt("app_version")
                .getString()
            builder.sdkVersion = payloadChannel.opt("sdk_version")
                .getString()
            builder.deviceModel = payloadChannel.opt("device_model")
                .getString()
            builder.apiVersion = optionalAndroidApiVersion()
            builder.carrier = payloadChannel.opt("carrier")
                .getString()
            builder.androidDeliveryType = androidDeliveryType
            builder.contactId = payloadChannel.opt("contact_id").getString()
            // The active-user flag is read from the is_activity key.
            builder.isActiveUser = payloadChannel.opt("is_activity")
                .getBoolean(false)
            ChannelRegistrationPayload(builder)
        },
        location = (json.get("location") ?: throw ServiceException("Missing required field: 'location'"))
            .optString("")
    )

    /**
     * Emits the three top-level keys the JSON constructor reads; how payload itself is written
     * depends on its own serialization.
     */
    override fun toJsonValue(): JsonValue {
        return jsonMapOf(
            "date" to dateMillis,
            "payload" to payload,
            "location" to location
        ).toJsonValue()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationInfo) return false
        if (dateMillis != other.dateMillis) return false
        if (payload != other.payload) return false
        if (location != other.location) return false
        return true
    }

    /**
     * Each field is folded in with the usual multiply-by-31 step, matching the three fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = dateMillis.hashCode()
        result = 31 * result + payload.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegistrationInfo(dateMillis=$dateMillis, payload=$payload, location=$location)"
    }
}
