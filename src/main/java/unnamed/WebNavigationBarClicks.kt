package unnamed

import android.view.View
import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar

/** The bar's own clicks are taken so that they don't reach the views behind it. */
class RootClickListener private constructor() : (View) -> Unit {
    override fun invoke(view: View) {}

    companion object {
        @JvmField
        val INSTANCE = RootClickListener()
    }
}

/** The close icon tells the bar's listener, if one is set. */
class CloseIconClickListener(private val bar: ShellWebNavigationBar, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        bar.navigationListener?.onNavigationClicked()
    }
}

/** The more icon tells the bar's listener, which opens or closes the page's menu. */
class MoreIconClickListener(private val bar: ShellWebNavigationBar, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        bar.navigationListener?.onMoreClicked()
    }
}
