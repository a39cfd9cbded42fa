package unnamed

import android.content.ComponentCallbacks

class HomeEvAnalyticsTrackerProvider(private val callbacks: ComponentCallbacks, private val parameters: InjectionParameters) :
    () -> HomeEvAnalyticsTracker {
    /**
     * Each invoke asks the callbacks' Koin scope, passing parameters, with no qualifier.
     */
    override fun invoke(): HomeEvAnalyticsTracker =
        ConfigMapper.getKoinScope(callbacks).get(parameters, HomeEvAnalyticsTracker::class, null)
}
