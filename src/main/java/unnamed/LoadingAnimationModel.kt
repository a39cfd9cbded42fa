package unnamed

/**
 * The modular tracker's loading request (declared nowhere; written from ModularTrackerUpdateTask's
 * read): the texts shimmer, the progress starts from zero, and the secondary tracker shows in its
 * loading form when there is one.
 */
data class LoadingAnimationModel(@JvmField val hasSecondaryTracker: Boolean)
