package unnamed

/**
 * A host of the More tab (ProfileFragment) that takes its back navigation. Declared nowhere;
 * written from the fragment's call.
 */
interface ProfileListener {
    fun onNavigateBack()
}
