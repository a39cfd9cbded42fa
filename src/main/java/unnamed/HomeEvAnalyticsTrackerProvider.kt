/*
 * Resolves a HomeEvAnalyticsTracker from the Koin scope that ConfigMapper.getKoinScope returns for
 * the callbacks, whenever it is invoked.
 */
package unnamed

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition

class HomeEvAnalyticsTrackerProvider(private val callbacks: ComponentCallbacks, private val parameters: ParametersDefinition) :
    () -> HomeEvAnalyticsTracker {
    /**
     * The parameters definition is passed last, after the class and a null qualifier.
     */
    override fun invoke(): HomeEvAnalyticsTracker =
        ConfigMapper.getKoinScope(callbacks).get(HomeEvAnalyticsTracker::class, null, parameters)
}
