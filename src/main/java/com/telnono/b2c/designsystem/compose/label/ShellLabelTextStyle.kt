package com.telnono.b2c.designsystem.compose.label

/**
 * Shell label text styles:
 *
 * @property DEFAULT: represents body1 text style.
 * @property CAPTION: represents caption text style.
 * @property BODY2: represents body2 text style.
 * @property OVERLINE: represents overline text style.
 */
enum class ShellLabelTextStyle {
    /**
     * DEFAULT is declared first, so its ordinal is 0.
     */
    DEFAULT,
    CAPTION,
    BODY2,
    OVERLINE,
}
