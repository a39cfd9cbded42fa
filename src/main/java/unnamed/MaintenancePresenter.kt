package unnamed

/**
 * A maintenance screen's presenter, which BaseRouterFragment's force-update check skips. This
 * version of the app has no maintenance screen, so nothing implements it.
 */
interface MaintenancePresenter
