package unnamed

import android.view.ViewGroup

/**
 * Base fragment that dismisses the snackbar shown over the activity content.
 */
abstract class ContentInsetsFragment : BaseFragment(), ConfigurationListener {
    /**
     * On every insets change, dismisses any snackbar over the activity's content view. Does
     * nothing while detached, when the activity is null.
     */
    override fun applyContentInsets(hasContentInsets: Boolean) {
        super.applyContentInsets(hasContentInsets)
        activity?.run {
            ShellSnackbar.dismissCurrent(findViewById<ViewGroup>(android.R.id.content))
        }
    }
}
