package unnamed

import android.view.View

/** Shows the view when it is gone and hides it when it shows. */
fun View.updateVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}
