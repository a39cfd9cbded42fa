/*
 * Resolves OffersAnalytics from the Koin scope that ConfigMapper.getKoinScope returns for the
 * callbacks, each time it is invoked.
 */
package unnamed

import android.content.ComponentCallbacks

import com.telnono.fireblade.presentation.analytics.OffersAnalytics

class OffersAnalyticsProvider(private val callbacks: ComponentCallbacks, private val parameters: InjectionParameters) :
    () -> OffersAnalytics {
    /**
     * Here the injection parameters come first and the qualifier comes last, as null.
     */
    override fun invoke(): OffersAnalytics =
        ConfigMapper.getKoinScope(callbacks).get(parameters, OffersAnalytics::class, null)
}
