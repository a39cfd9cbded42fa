package unnamed

/**
 * What the beacon car wash start presenter drives on its screen, CarWashBeaconFragment (declared
 * nowhere; written from the screen's implementations): the beacon states, the allowed products,
 * the progress, the replacement code dialog and pop-ups, the permission check and the tracking.
 */
interface BeaconStartCarWashViewTranslatorRef {
    fun showBeaconNotCloseState()
    fun showBeaconBusyTitleState()
    fun showBeaconBusyBodyState()
    fun showLoadingState()
    fun showOutOfRangeState()
    fun showReadyState()
    fun updateAllowedProducts(items: List<BeaconCarWashAllowedProductViewModel>, selected: BeaconCarWashAllowedProductViewModel?)
    fun trackTileClick(clickArea: String, cta: String)
    fun trackManualCodeTile()
    fun trackProgramBeaconTile(category: String)
    fun trackReplacementDialogOpened()
    fun trackReplacementCodeTile(cta: String)
    fun trackProgramBeaconOpened()
    fun trackEvent(eventName: String)
    fun trackCarWashStart(beaconStateName: String, siteId: String, responseBody: String)
    fun trackBeaconState(beaconStateName: String, siteId: String, enabled: Boolean)
    fun checkPermissions(): Boolean
    fun setProgressVisible(visible: Boolean)
    fun showReplacementDialog()
    fun showPopUp(dialogContent: CarWashDialogContent)
}
