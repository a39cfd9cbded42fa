package unnamed

import android.view.View

/**
 * Write-only click listener of a view: setting it sets the view's OnClickListener; reading gives
 * null.
 */
var View.listener: View.OnClickListener?
    get() = null
    set(value) {
        setOnClickListener(value)
    }
