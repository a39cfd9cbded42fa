/*
 * Collects the registrar's channel ID flow through FilteringCollector and MappedNotNullCollector,
 * given existingChannelId. For each ID that reaches the lambda, it sends a CHANNEL_CREATED
 * broadcast when broadcasts are enabled, then calls every channel listener's onResult.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.urbanairship.UALog
import com.urbanairship.UAirship

suspend fun ChannelCreatedCoroutine(
    channelManager: ChannelManager,
    existingChannelId: String,
    context: Context
) {
    channelManager.channelRegistrar.channelIdFlow.collect(MappedNotNullCollector(FilteringCollector({ channelId: String ->
        if (channelManager.airshipConfigOptions.configOptions.broadcastsEnabled) {
            val intent = Intent("com.urbanairship.CHANNEL_CREATED")
                .setPackage(UAirship.e())
                .addCategory(UAirship.e())
                .putExtra("channel_id", channelId)

            // A failed broadcast is only logged, so the listeners below are still notified.
            try {
                context.sendBroadcast(intent)
            } catch (e: Exception) {
                UALog.e(e, ChannelCreateFailureMessage)
            }
        }

        channelManager.channelListeners.iterator().forEach { it.onResult(channelId) }
    }, existingChannelId)))
}
