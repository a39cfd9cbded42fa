package unnamed

/** Tracks the push notification permission screen and its answer. */
interface PushPermissionCallbacks {
    fun trackPushPermissionScreen()
    fun trackPushPermissionAction(cta: String)
}
