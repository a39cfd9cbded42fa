/*
 * Wraps listener in a WebViewTapCollector and passes it to b on a().
 */
package unnamed

internal suspend fun D02.collectTaps(listener: z02) {
    a().b(WebViewTapCollector(listener))
}
