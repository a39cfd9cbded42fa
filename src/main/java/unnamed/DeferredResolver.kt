/*
 * Resolves deferred requests against a remote endpoint and turns HTTP status codes into Resolution
 * outcomes. resolveAsync launches a coroutine that runs resolveLocation. That method substitutes
 * any remembered location for the request URI, fetches channel overrides and calls doResolve.
 * doResolve follows at most one 307 redirect. Locations returned with 307 and 429 responses update
 * a shared map, so later requests for the same original URI go directly to the newest location.
 */
package unnamed

import android.net.Uri
import com.urbanairship.UALog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class DeferredResolver(
    config: AirshipConfig,
    private val remoteSource: AudienceOverridesProvider
) {

    private val client: DeferredClient = DeferredClient(
        config,
        ExecutorContext.create(config.options)
    )

    /**
     * Maps a requested URI to the latest location the server sent back. It is concurrent because
     * each resolveAsync call runs in its own coroutine.
     */
    private val locationMap = ConcurrentHashMap<Uri, Uri>()

    private suspend fun <T> resolveLocation(
        request: DeferredRequest,
        callback: ValueCallback3<Json, T>
    ): Resolution<T> {
        val uri = locationMap[request.uri] ?: request.uri
        val requestState = RequestState(request)
        val channel = remoteSource.resolveOverrides(request.contactId, request.channelId)
        return doResolve(
            uri,
            request.contactId,
            request.channelId,
            requestState,
            channel,
            request.triggerContext,
            callback,
            true
        )
    }

    private suspend fun <T> doResolve(
        uri: Uri,
        contactId: String,
        channelId: String,
        requestState: RequestState,
        channel: Subscriber.Channel,
        triggerContext: DeferredTriggerContext?,
        resultFunction: (Json) -> T,
        allowRedirect: Boolean
    ): Resolution<T> {

        // Any exception from the client becomes Failed instead of propagating out of the launched
        // coroutine.
        val response: Response3<Json> = try {
            client.resolve(uri, contactId, channelId, requestState, channel, triggerContext)
        } catch (e: Exception) {
            UALog.e(e) { "Failed to resolve deferred: $uri" }
            return Resolution.Failed()
        }

        return when (response.status) {
            409 -> Resolution.Conflict()
            429 -> {
                // Store any additional locations.
                response.location?.let {
                    storeLocation(uri, it)
                }

                // A 429 response without a Retry-After header yields a delay of 0 ms.
                val delayMS = response.getRetryAfter(0L, TimeUnit.MILLISECONDS)
                Resolution.Delayed(delayMS)
            }
            307 -> {
                val redirect = response.location
                    ?: return Resolution.Delayed(response.getRetryAfter(0L, TimeUnit.MILLISECONDS))

                // Store any additional locations.
                storeLocation(uri, redirect)

                // A retry delay postpones the request instead of following the redirect.
                val redirectDelay = response.getRetryAfter(-1L, TimeUnit.MILLISECONDS)
                // The -1 default means that a missing or zero Retry-After falls through to
                // following the redirect. Only a positive delay postpones the request.
                if (redirectDelay > 0L) {
                    Resolution.Delayed(redirectDelay)
                } else if (allowRedirect) {
                    // Redirect response, don't allow to redirect again
                    doResolve(
                        redirect,
                        contactId,
                        channelId,
                        requestState,
                        channel,
                        triggerContext,
                        resultFunction,
                        false
                    )
                } else {
                    // A second consecutive redirect is not followed, and the result is reported as
                    // Delayed without a delay hint.
                    Resolution.Delayed(null)
                }
            }
            200 -> {
                response.body?.let {
                    // A JSON null body and a missing body are both treated as Delayed. A callback
                    // that throws while converting the body also yields Delayed rather than
                    // Failed.
                    if (it.isNull()) {
                        Resolution.Delayed(null)
                    } else {
                        try {
                            Resolution.Resolved(resultFunction(it))
                        } catch (ex: Exception) {
                            UALog.e(ex) { "Failed ot parse deferred" }
                            Resolution.Delayed(null)
                        }
                    }
                } ?: Resolution.Delayed(null)
            }
            404 -> {
                Resolution.NotFound()
            }
            else -> {
                // Every other status, for example 500, becomes Delayed with no delay hint.
                Resolution.Delayed(null)
            }
        }
    }

    /**
     * Example: the map holds A→B and a redirect from B to C arrives. Key A is found, so A→C is
     * stored, and B→C is not added because B is not itself a key. If nothing mapped to B, B→C
     * would be stored instead.
     */
    private fun storeLocation(uri: Uri, location: Uri) {
        // Entries whose stored location is this URI belong to the original request URIs.
        val keys = locationMap.filterValues { it == uri }.keys
        if (keys.isEmpty() || locationMap.containsKey(uri)) {
            locationMap[uri] = location
        }
        keys.forEach { locationMap[it] = location }
    }

    public fun <T> resolveAsync(
        request: DeferredRequest,
        callback: ValueCallback3<Json, T>
    ): ResultDispatcher2<T> {

        val pendingResult = ResultDispatcher2<T>()
        // Each call gets its own Job, so a failure or cancellation in one resolution does not
        // cancel the others.
        CoroutineScope(DispatcherHolder.dispatcher + Job()).launch {
            pendingResult.setResult(resolveLocation(request, callback))
        }
        return pendingResult
    }
}
