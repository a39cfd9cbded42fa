package com.telnono.b2c.designsystem.compose.label

/**
 * Shell label text and icon colors:
 *
 * @property DEFAULT: represents Shell label default color.
 * @property WHITE: represents Shell label white color.
 * @property VERY_DARK_GREY: represents Shell label very dark grey color.
 */
enum class ShellLabelTextAndIconColor {
    /**
     * DEFAULT is declared first, so its ordinal is 0.
     */
    DEFAULT,
    WHITE,
    VERY_DARK_GREY,
}
