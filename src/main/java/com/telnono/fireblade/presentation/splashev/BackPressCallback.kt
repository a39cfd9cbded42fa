package com.telnono.fireblade.presentation.splashev

import androidx.activity.OnBackPressedCallback

// Consumes back presses without navigating.
class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    /**
     * Returning Unit swallows the press; nothing pops or finishes.
     */
    override fun handleOnBackPressed() = Unit
}
