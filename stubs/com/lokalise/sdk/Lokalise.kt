// Stand-in for the Lokalise SDK (not served by any registry): only the members this app calls; no
// remote strings are loaded, so the app's own resources apply.
package com.lokalise.sdk

import android.content.Context

object Lokalise {
    /** No remote strings are held, so there are none to switch: the app's resources follow its own locale. */
    fun setLocale(language: String, country: String? = null, variant: String? = null, context: Context? = null) {
    }
}
