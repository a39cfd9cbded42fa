package unnamed

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Base fragment that dismisses the snackbar shown over the activity content.
 */
abstract class ContentInsetsFragment<VB : ViewBinding> : BaseFragment<VB>(), ConfigurationListener {
    /**
     * On every insets change, dismisses any snackbar over the activity's content view. Does
     * nothing while detached, when the activity is null.
     */
    open fun applyContentInsets(hasContentInsets: Boolean) {
        activity?.run {
            ShellSnackbar.Companion.dismissCurrent(findViewById<ViewGroup>(android.R.id.content), null, 6)
        }
    }
}
