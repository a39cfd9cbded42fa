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
 * when the device's Android version is below the lowest supported one, and opens the store on a
 * click.
 */
class ForceUpdatePresenter(
    @JvmField val view: ForceUpdateView,
    navigator: ForceUpdateNavigator,
    invoker: SelectBuilder
) : BaseRouterFragment<ForceUpdateNavigator>(navigator, invoker) {

    override fun onStart() {
        view.trackForceUpdateShown()
        val minOsVersion = view.getData()
        if (minOsVersion != null && isBelow(Build.VERSION.RELEASE, minOsVersion)) {
            view.showOsNotSupportedDialog()
        } else {
            view.showForceUpdateDialog()
        }
    }

    fun updateClick() {
        view.trackUpdateClick()
        view.openPlayStore()
    }

    /** Compares dotted versions ("9", "12.1") part by part as numbers. */
    private fun isBelow(version: String, minVersion: String): Boolean {
        val parts = version.split('.').map { it.toIntOrNull() ?: 0 }
        val minParts = minVersion.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(parts.size, minParts.size)) {
            val part = parts.getOrElse(i) { 0 }
            val minPart = minParts.getOrElse(i) { 0 }
            if (part != minPart) return part < minPart
        }
        return false
    }
}
