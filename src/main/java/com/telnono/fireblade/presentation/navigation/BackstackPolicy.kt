package com.telnono.fireblade.presentation.navigation

/**
 * Enum the define the possible backstack policies for navigation.
 */
enum class BackstackPolicy {
    /**
     * Default policy; the other two prune existing entries.
     */
    REGULAR,
    CLEAR_TOP,
    CLEAR_BACKSTACK
}
