package unnamed

/**
 * Takes a snapshot of the current camera target, which may be null, as the pending location.
 */
class CameraPositionUpdater(private val fragment: StationLocatorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.presenter?.run {
            fragment.getCameraLocation().let {
                pendingLocation = it
                // Update cached location if no stations are loaded yet
                if (stations.isEmpty()) {
                    cachedLocation = it
                }
            }
        }
    }
}
