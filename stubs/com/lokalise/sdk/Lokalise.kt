// Stand-in for the Lokalise SDK (not served by any registry): only the members this app calls; no
// remote strings are loaded, so the app's own resources apply.
package com.lokalise.sdk

import android.content.Context

object Lokalise {
    /** The locale last set; read by nothing but kept as set. */
    @Volatile
    var locale: java.util.Locale? = null
        private set

    @JvmStatic
    @JvmOverloads
    fun setLocale(language: String, country: String? = null, variant: String? = null, context: Context? = null) {
        locale = java.util.Locale(language, country ?: "", variant ?: "")
    }
}
