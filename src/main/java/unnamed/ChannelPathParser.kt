/*
 * Turns an HTTP response into a ChannelPath: a non-success status gives null; otherwise the JSON
 * body's "channel_id" is required, appended to the builder's URI path, and paired with the built
 * URI.
 */
package unnamed

import java.util.LinkedHashMap

class ChannelPathParser(@JvmField val builder: UriPathBuilder) : ObjectFactory<ChannelPath?> {
    @Throws(LayoutParseException::class)
    override fun fromPayload(bits: Int, objects: LinkedHashMap<String, String>, buffer: String): ChannelPath? {
        val ret: ChannelPath?
        if (!HttpStatusCheck.isSuccess(bits)) {
            ret = null
        } else {
            val root = JsonValue.parse(buffer).requireMap()
            // An absent key aborts parsing with a LayoutParseException instead of returning null.
            val channelIdValue = root.get("channel_id") ?: throw LayoutParseException("Missing required field: 'channel_id'", 0)
            val channelIdField: String = channelIdValue.optString("") as String
            builder.uri?.appendPath(channelIdField)
            ret = ChannelPath(channelIdField, builder.build().toString())
        }
        return ret
    }
}
