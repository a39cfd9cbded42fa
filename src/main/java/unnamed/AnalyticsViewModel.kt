package unnamed

/** The screens' analytics tracker (events, screens, states), under the name some screens use. */
typealias AnalyticsViewModel = AnalyticsTracker
