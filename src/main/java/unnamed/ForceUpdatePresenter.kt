package unnamed

import android.os.Build

/** BaseRouterFragment's name for it (its force-update check skips this screen). */
typealias ForcedUpdatePresenter = ForceUpdatePresenter

/** The Koin module's name for it. */
typealias ForceUpdateViewModel = ForceUpdatePresenter

/** The Koin factory's name for the screen's view. */
typealias ForceUpdateViewTranslator = ForceUpdateView

/** The force update screen needs no routes of its own. */
typealias ForceUpdateNavigator = DefaultScreenNavigator

/** What the force update screen shows and does. */
interface ForceUpdateView {
    /** The lowest supported OS version the screen was opened with; null when none was given. */
    fun getData(): String?

    fun showForceUpdateDialog()

    fun showOsNotSupportedDialog()

    fun openPlayStore()

    fun trackForceUpdateShown()

    fun trackUpdateClick()
}

/**
 * The force update screen's presenter: it shows the update dialog, or the OS-not-supported dialog
 * when the device's API level is below the lowest supported one, and opens the store on a click.
 */
class ForceUpdatePresenter(
    @JvmField val view: ForceUpdateView,
    navigator: ForceUpdateNavigator,
    invoker: SelectBuilder
) : BaseRouterFragment<ForceUpdateNavigator>(navigator, invoker) {

    override fun onStart() {
        view.trackForceUpdateShown()
        val minApiLevel = view.getData()?.toIntOrNull()
        if (minApiLevel != null && Build.VERSION.SDK_INT < minApiLevel) {
            view.showOsNotSupportedDialog()
        } else {
            view.showForceUpdateDialog()
        }
    }

    fun updateClick() {
        view.trackUpdateClick()
        view.openPlayStore()
    }
}
