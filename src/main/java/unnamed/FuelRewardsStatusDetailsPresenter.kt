package unnamed

/** The screens' name for the Fuel Rewards summary a screen is opened with. */
typealias FuelRewardsSummary = FuelRewardsProfileViewModel

/**
 * Shows the Fuel Rewards status the screen is opened with; a card's link opens in the app's web
 * view or, when external, in the browser, and its click is tracked under the card's name.
 */
class FuelRewardsStatusDetailsPresenter(
    private val view: ViewStateOwner,
    private val navigator: FuelRewardsStatusDetailsNavigator,
    private val analytics: AnalyticsClient,
    invoker: SelectBuilder
) : BasePresenter<ViewStateOwner>(navigator, invoker) {

    override fun onViewReady() {
        view.getStatusDetails()?.fuelRewardsTierViewModel?.let { view.showStatus(it) }
    }

    fun openLink(link: String, analyticsName: String, isExternal: Boolean) {
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf("shellapp_tile_clickarea" to "Fuel_Rewards_Status_Details", "shellapp_tile_cta" to analyticsName)
        )
        if (isExternal) navigator.openExternalLink(link) else navigator.goToFRLink(link)
    }
}
