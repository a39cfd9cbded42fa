/*
 * Gathers the login URI, source, launch context, locale, and the tracker's msisdn and opt-in flag
 * into one DeferredRequestResult, then sends it on the channel. The arguments are evaluated in
 * order, so run suspends at awaitSource before the locale and isEnabled are read.
 */
package unnamed

import android.net.Uri

internal class DeferredRequestAutomation(
    private val channel: ResultDispatcher2<DeferredRequestResult>,
    private val loginUri: Uri,
    private val source: String,
    private val tracker: PermissionsEnvironment,
    private val launchContext: DeferredTriggerContext,
    private val localeManager: LocaleSource
) {

    /**
     * Builds the deferred request result and passes it to the channel.
     */
    suspend fun run() {
        channel.send(
            DeferredRequestResult(
                loginUri = loginUri,
                source = source,
                msisdn = tracker.awaitSource(),
                launchContext = launchContext,
                locale = localeManager.locale,
                hasUserOptedIn = tracker.isEnabled()
            )
        )
    }
}
