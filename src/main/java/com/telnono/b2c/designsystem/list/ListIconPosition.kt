package com.telnono.b2c.designsystem.list

/**
 * Where a single line list item shows its icon: before the text, after it, or not at all.
 */
enum class ListIconPosition {
    START,
    END,
    NONE
}
