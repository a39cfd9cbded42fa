package unnamed

/** Tracks the SMS notifications toggle. */
interface SmsCallbacks {
    fun trackSmsNotificationsToggle(enabled: Boolean)
}
