package com.telnono.fireblade.presentation.navigation

/**
 * Enum to specify the launch mode of a Navigation Activity based on the possibilities.
 */
enum class LaunchMode {
    /**
     * Default mode, with the clear and deep-link variants below.
     */
    STANDARD,
    CLEAR_TOP,
    DEEP_LINK
}
