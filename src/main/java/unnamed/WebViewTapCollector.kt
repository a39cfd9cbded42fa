/*
 * Ignores each received value and reports a TAP event with null to listener.
 */
package unnamed

import com.urbanairship.android.layout.property.EventHandler

internal class WebViewTapCollector<T>(private val listener: z02) : f80<T> {
    override suspend fun a(value: T) {
        listener.c(EventHandler.Type.TAP, null)
    }
}
