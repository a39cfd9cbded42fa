package com.telnono.fireblade.presentation.navigation

/**
 * Enum to specify the transition animation between the current page and the new one.
 */
enum class TransitionAnimationType {
    /**
     * NONE means the page changes without any animation.
     */
    NONE,
    NORMAL,
    REVERSED
}
