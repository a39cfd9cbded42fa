package unnamed

import android.app.Activity
import android.content.Context

/** The car wash bonus screen, as its presenter's factory casts it: the dialog is set up by onDismiss. */
interface BonusView {
    fun onDismiss()
}

/** Navigator of the car wash bonus screen: back closes the screen. */
class BonusNavigator(override val context: Context) : ScreenNavigator {
    fun navigateBack() {
        (context as? Activity)?.finish()
    }
}

/**
 * Presenter of the car wash bonus screen; both dialog buttons go back through its navigator. Once the view is ready the
 * screen sets its dialog up (its onDismiss, which nothing else calls: the dialog stayed blank).
 */
class BeaconCarWashBonusPresenter(
    @JvmField val bonusView: BonusView,
    bonusNavigator: BonusNavigator,
    selectBuilder: SelectBuilder
) : BaseRouterFragment<BonusNavigator>(bonusNavigator, selectBuilder) {
    val navigator: BonusNavigator
        get() = router

    override fun onViewReady() {
        bonusView.onDismiss()
    }
}

/** The name PresentationDependenciesModule registers the bonus presenter under. */
typealias BeaconCarWashBonus = BeaconCarWashBonusPresenter
