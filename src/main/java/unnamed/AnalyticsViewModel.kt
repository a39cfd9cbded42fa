package unnamed

/**
 * The inbox screens' analytics tracker (their events and screens with their own params), as the receipts list's:
 * the base `AnalyticsTracker`, which Koin gives as the update screen's, tagged them `shellapp_cvp=update`.
 */
typealias AnalyticsViewModel = AnalyticsTrackerImpl
