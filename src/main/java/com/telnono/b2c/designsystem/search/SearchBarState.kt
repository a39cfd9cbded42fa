package com.telnono.b2c.designsystem.search

/**
 * Whether the search bar is being edited.
 */
enum class SearchBarState {
    ACTIVE,
    INACTIVE
}
