package unnamed

/** The unlink car washes screen as BeaconUnlinkCarWashesFactory casts it. */
typealias BeaconUnlinkCarWashesViewTranslator = LoadingCallbacks

/** The module's name for the presenter. */
typealias BeaconUnlinkCarWashes = BeaconUnlinkCarWashesPresenter

/**
 * Presenter of the unlink car washes screen: the screen's dialog button goes through its view. Once the view is ready
 * the screen sets its dialog up (its setLoading, which nothing else calls: the dialog stayed blank) and is tracked.
 */
class BeaconUnlinkCarWashesPresenter(
    @JvmField val view: LoadingCallbacks,
    navigationRouter: UnlinkCarWashesNavigator,
    select: SelectBuilder
) : BaseRouterFragment<UnlinkCarWashesNavigator>(navigationRouter, select) {
    override fun onViewReady() {
        view.setLoading(false)
        view.trackScreenView()
    }
}
