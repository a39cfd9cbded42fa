package unnamed

/**
 * Callbacks a station screen implements for its title, dismissal, loading and messages.
 */
interface StationCallbacks {
    /** A Kotlin property, so the screens' title (BaseFragment.title) is the same member. */
    val title: String

    fun onDismiss()

    fun hideLoading()

    fun showMessage(message: String)
}
