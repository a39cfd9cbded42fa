/*
 * Accepts a view only when its visibility is View.VISIBLE, rejecting INVISIBLE and GONE.
 */
package unnamed

import android.view.View

internal object VisibleViewFilter : (View) -> Boolean {
    override fun invoke(view: View) = view.visibility == View.VISIBLE
}
