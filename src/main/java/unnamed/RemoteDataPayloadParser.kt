/*
 * Acts both as a Play Services task continuation and as a ContactFactory parser, reading the one
 * captured object as a different type in each role. then casts it to ScopeHolder and returns its
 * scope's context. parse casts it to a function that builds RemoteDataInfo from a Last-Modified
 * value, then turns a 200 response body into a set of RemoteDataPayload entries that all share
 * that info. Each role works only when the captured object has the type that role casts to.
 */
package unnamed

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.net.HttpURLConnection
import java.util.LinkedHashMap

class RemoteDataPayloadParser(
    val captured: Any,
    val owner: Any
) : ContactFactory, Continuation<Any, Any> {
    override fun then(task: Task<Any>): Any {
        val scopeHolder = captured as ScopeHolder
        return scopeHolder.scope.context
    }

    @Throws(JsonException::class)
    override fun parse(
        status: Int,
        headers: LinkedHashMap<String, String>,
        jsonString: String
    ): RemoteDataFetchResult? {
        @Suppress("UNCHECKED_CAST")
        val infoFactory = captured as (String?) -> RemoteDataInfo
        // Any status other than 200 returns null without reading the body, including other 2xx
        // codes such as 204.
        if (status != HttpURLConnection.HTTP_OK) {
            return null
        }
        // A missing Last-Modified header passes null to the factory.
        val remoteDataInfo = infoFactory(headers["Last-Modified"])
        // A body without a payloads list yields an empty set rather than an error. Each list
        // element must be a map, or requireMap throws.
        val payloads = JsonValue.parseString(jsonString).optMap().opt("payloads").optList()
            .map { payload ->
                val json = payload.requireMap()
                val typeValue = json.get("type")
                    ?: throw JsonException("Missing required field: 'type'")
                val type = typeValue.getString("") as String
                val timestampValue = json.get("timestamp")
                    ?: throw JsonException("Missing required field: 'timestamp'")
                val timestampText = timestampValue.getString("") as String
                // A failed timestamp parse is rethrown as JsonException with the original as its
                // cause, matching the declared @Throws type.
                val timestamp = try {
                    DateUtils.parseIso8601(timestampText)
                } catch (e: Exception) {
                    throw JsonException("Invalid timestamp $timestampText", e)
                }
                // A missing data field becomes an empty map.
                val data = json.get("data")?.let { it.optMap() as JsonMap } ?: JsonMap.EMPTY_MAP
                RemoteDataPayload(type, timestamp, data, remoteDataInfo)
            }
            .toSet()
        return RemoteDataFetchResult(info = remoteDataInfo, payloads = payloads)
    }
}
