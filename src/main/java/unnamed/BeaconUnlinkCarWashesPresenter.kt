package unnamed

/** The unlink car washes screen as BeaconUnlinkCarWashesFactory casts it. */
typealias BeaconUnlinkCarWashesViewTranslator = LoadingCallbacks

/** The module's name for the presenter. */
typealias BeaconUnlinkCarWashes = BeaconUnlinkCarWashesPresenter

/**
 * Presenter of the unlink car washes screen: the screen's dialog button goes through its view.
 */
class BeaconUnlinkCarWashesPresenter(
    @JvmField val view: LoadingCallbacks,
    navigationRouter: AppNavigator6,
    select: SelectBuilder
) : BaseRouterFragment<AppNavigator6>(navigationRouter, select)
