/*
 * Builds ProfileAnalytics from the container's AnalyticsClient and ConfigToggle on each request.
 */
package unnamed

import com.telnono.fireblade.presentation.analytics.ProfileAnalytics

internal val ProfileAnalyticsFactory = factory {
    ProfileAnalytics(navigationHost = get<AnalyticsClient>(), evConfig = get<ConfigToggle>())
}
