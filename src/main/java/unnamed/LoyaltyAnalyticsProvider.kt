/*
 * Resolves LoyaltyAnalytics from the Koin scope that ConfigMapper.getKoinScope returns for the
 * callbacks, on each invoke.
 */
package unnamed

import android.content.ComponentCallbacks

class LoyaltyAnalyticsProvider(private val callbacks: ComponentCallbacks, private val parameters: InjectionParameters) :
    () -> LoyaltyAnalytics {
    override fun invoke(): LoyaltyAnalytics =
        ConfigMapper.getKoinScope(callbacks).get(parameters, LoyaltyAnalytics::class, null)
}
